/*
 * Keeps one list of FloorPlan entries, shared with FloorplanAdapter, that mixes plans loaded from
 * the server with images picked from the gallery. getFloorplans fills it for the shared property
 * id of the add-property flow, and onActivityResult appends picked images as file paths.
 * removeImagefromServer deletes a saved plan and takes it out of the list. gotoNext uploads only
 * the entries that are existing local files, then moves to FurnitureFragment after a successful
 * upload or at once when there are none. Every change is made on the shared list in place and
 * followed by an adapter notify call.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.appzoc.zocbase.utilities.ZocUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.FloorplanAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.floorplandetails.FloorPlan;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

import static android.app.Activity.RESULT_OK;

/**
 * Step 2 of adding a property: floor plan images. The plans already saved come from
 * getFloorplanDetails; images picked from the gallery are listed from disk and uploaded with
 * addpropertySecondStep on "next", which then goes on to FurnitureFragment (step 3).
 */
public class FloorplanFragment extends Fragment {

    /**
     * Request code that ties the gallery result in onActivityResult to pickImage.
     */
    static final int PICK_FLOORPLAN = 120;
    View view;
    RecyclerView rec_floorplans;
    /**
     * Handed to FloorplanAdapter by reference, so entries must be changed in place for the adapter
     * to see them.
     */
    List<FloorPlan> images = new ArrayList<>();
    FloorplanAdapter floorplanAdapter;

    public FloorplanFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_floorplan, container, false);
        ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.add_property));
        rec_floorplans = view.findViewById(R.id.rec_floorplans);
        rec_floorplans.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        floorplanAdapter = new FloorplanAdapter(getActivity(), images, FloorplanFragment.this);
        rec_floorplans.setAdapter(floorplanAdapter);
        view.findViewById(R.id.btn_add_floorplan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });
        view.findViewById(R.id.add_prpty_nxt2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoNext();
            }
        });
        // Fetched on every view creation, so coming back to this step shows the server's current
        // plans.
        getFloorplans();
        return view;
    }

    /**
     * Loads the floor plans already saved for the property being added or edited.
     */
    public void getFloorplans() {
        final Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getFloorplanDetails(Appliterals.PropertyListStep.propertyid);
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, JsonObject jsonObject) {
                try {
                    JSONObject status = new JSONObject(jsonObject.toString());
                    // The list is replaced only when ErrorCode is "0", Data is an object and
                    // Data.floor_plans is an array; otherwise the current entries stay. A missing
                    // Data throws and is caught below.
                    if (status.getString("ErrorCode").equals("0") && jsonObject.get("Data").isJsonObject()
                            && jsonObject.getAsJsonObject("Data").get("floor_plans").isJsonArray()) {
                        JsonArray plans = jsonObject.getAsJsonObject("Data").getAsJsonArray("floor_plans");
                        // Clearing and refilling keeps the list object the adapter holds;
                        // assigning a new list would leave the adapter showing the old one.
                        images.clear();
                        for (JsonElement plan : plans) {
                            images.add(new GsonBuilder().create().fromJson(plan, FloorPlan.class));
                        }
                        floorplanAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Log.e("Floorplan", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String s) {
                Log.e("Floorplan", "" + s);
            }
        }, call));
    }

    public void pickImage() {
        // ACTION_PICK on the external images store; the chosen content URI comes back in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_FLOORPLAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FLOORPLAN && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The content URI is turned into a file path through the DATA column, because gotoNext
            // later uploads from a File.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            String picturePath = "";
            Cursor cursor = getActivity().getContentResolver().query(data.getData(), filePathColumn, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    picturePath = cursor.getString(cursor.getColumnIndexOrThrow(filePathColumn[0]));
                }
                cursor.close();
            }
            // A null path, an empty path when the cursor has no row, or a path with no file behind
            // it all end in the file_not_found toast instead of a new entry.
            if (picturePath != null && new File(picturePath).exists()) {
                // A picked image gets only its path, which is what gotoNext checks against the
                // disk.
                FloorPlan floorPlan = new FloorPlan();
                floorPlan.setFloorPlans(picturePath);
                images.add(floorPlan);
                // The new entry is last, so with two entries before it the adapter is told about
                // index 2.
                floorplanAdapter.notifyItemInserted(images.size() - 1);
            } else {
                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.file_not_found), "red");
            }
        }
    }

    /**
     * A picked (not yet uploaded) image was removed from the adapter's list.
     */
    public void removeImages(List<FloorPlan> images) {
        // Points the fragment at the given list; later loads, picks and uploads use that list.
        this.images = images;
    }

    /**
     * Deletes a saved floor plan on the server, then drops it from the list.
     */
    public void removeImagefromServer(final FloorPlan floorPlan, final int position) {
        String epochTime = ZocUtils.generateEpochTime();
        // auth is the MD5 hash of the token key joined with the same epoch time sent in the
        // request.
        String auth = ZocUtils.generateMD5Hash(Appliterals.tokenkey + epochTime);
        // Without a stored login the user id defaults to 0.
        int userId = Integer.parseInt(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
        final Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().deleteImageFromserver(userId, Appliterals.OS, "",
                epochTime, auth, "floorPlan", floorPlan.getId());
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, JsonObject jsonObject) {
                try {
                    JSONObject status = new JSONObject(jsonObject.toString());
                    if (status.getString("ErrorCode").equals("0")) {
                        // The index is searched again when the reply arrives, so the right entry
                        // goes even if the list shifted while the call was running; if the plan is
                        // gone, nothing changes.
                        int index = images.indexOf(floorPlan);
                        if (index >= 0) {
                            images.remove(index);
                            floorplanAdapter.notifyItemRemoved(index);
                        }
                    } else {
                        // A non-zero ErrorCode keeps the plan and shows the server's Message.
                        ToastHelper.showCustomToast(getActivity(), status.getString("Message"), "red");
                    }
                } catch (Exception e) {
                    Log.e("Floorplan", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String s) {
                Log.e("Floorplan", "" + s);
            }
        }, call));
    }

    /**
     * Uploads the picked images (if any) and goes on to the furniture step.
     */
    public void gotoNext() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("property_id", String.valueOf(Appliterals.PropertyListStep.propertyid));
        builder.addFormDataPart("user_id", new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
        // files counts only entries actually attached, so part names stay contiguous: for entries
        // [saved plan, a.jpg, b.jpg] where only the two picked images exist on disk, floor_plan[0]
        // is a.jpg and floor_plan[1] is b.jpg.
        int files = 0;
        for (FloorPlan plan : images) {
            File file = new File(plan.getFloorPlans());
            if (file.exists()) {
                builder.addFormDataPart("floor_plan[" + files + "]", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file));
                files++;
            }
        }
        // With nothing to upload, the request is skipped and the flow moves straight to step 3.
        if (files == 0) {
            ((HomeActivity) getActivity()).addFragment(new FurnitureFragment());
            return;
        }
        final Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().addfloorplan(builder.build());
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, JsonObject jsonObject) {
                try {
                    JSONObject status = new JSONObject(jsonObject.toString());
                    // The next step opens only on ErrorCode "0"; any other code keeps the user
                    // here and shows the server's Message.
                    if (status.getString("ErrorCode").equals("0")) {
                        ((HomeActivity) getActivity()).addFragment(new FurnitureFragment());
                    } else {
                        ToastHelper.showCustomToast(getActivity(), status.getString("Message"), "red");
                    }
                } catch (Exception e) {
                    Log.e("Floorplan", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String s) {
                // Network failures are only logged, and the user stays on this step.
                Log.e("Floorplan", "" + s);
            }
        }, call));
    }
}
