/*
 * Holds the user's document groups as a list of ReputedDoctitle, each with its ReputedPath files,
 * shared with ReputedprofileTitleAdapter. New groups come from the full-screen dialog of
 * showaddmore, which collects picked files in docs_temp until submit. Extra files for an existing
 * group arrive through pickImage and onActivityResult, using selectedposition. PDF and picture
 * picks both check the storage permission first and, when it is granted later, resume from
 * onRequestPermissionsResult. addproperty flattens all groups into one multipart upload, while
 * editprofile, uploadUserimage and getProfileImage handle the picture on their own.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.fenvelix.universalloader.UniversalimageBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.ProfileDocAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.ReputedprofileTitleAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.filechooser.FileChooserActivity;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.Profile;
import fenvelix.appn.fenvelix.fenvelix.models.reputedfiles.ReputedDoctitle;
import fenvelix.appn.fenvelix.fenvelix.models.reputedfiles.ReputedPath;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

import static android.app.Activity.RESULT_OK;

/**
 * The reputed-profile step after sign-up: the user's picture, and document groups (a title with
 * one or more PDFs) collected on the device and sent together by add_prpty_nxt1.
 */
public class ProfileReputedFragment extends Fragment {
    /**
     * Used both as the permission request code and as the file-chooser result code, so both
     * callbacks branch on it.
     */
    public static final int PDF_REQ_CODE = 21;
    /**
     * Plays the same double role as PDF_REQ_CODE, for the profile picture.
     */
    public static final int profile_imgpick = 22;
    /**
     * 1 when the picked file is for the new-document dialog, 0 when it is added to the group at
     * the position given to pickImage.
     */
    public static int fromdialog = 0;

    @BindView(R.id.btn_add_more)
    Button btn_add_more;
    @BindView(R.id.txt_nodocs)
    TextView txt_nodocs;
    @BindView(R.id.rec_all_docs)
    RecyclerView rec_all_docs;
    @BindView(R.id.add_prpty_nxt1)
    Button add_prpty_nxt1;
    @BindView(R.id.circle_img)
    CircleImageView circle_img;
    @BindView(R.id.img_add_prof)
    ImageView img_add_prof;

    View view;
    /**
     * Stored login id, "0" when none; sent as user_id or id in the uploads and used to load the
     * picture.
     */
    String user_id;
    /**
     * Shared by reference with the title adapter; every change here is followed by a notify call
     * there.
     */
    List<ReputedDoctitle> reputedDoctitles = new ArrayList<>();
    ReputedprofileTitleAdapter reputedprofileTitleAdapter;

    /**
     * Files picked in the new-document dialog, held until submit or close.
     */
    List<ReputedPath> docs_temp = new ArrayList<>();
    /**
     * m_dialog and the views below are set by showaddmore and read later by onActivityResult, so a
     * pick for the dialog needs the dialog to have been built first.
     */
    Dialog m_dialog;
    EditText edt_title;
    ImageButton imgbtn_add_file;
    TextView txt_chse_uploadFile_title;
    RecyclerView rec_allpdf;
    /**
     * Group index for the next file picked with fromdialog 0.
     */
    int selectedposition = 0;

    public ProfileReputedFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile_reputed, container, false);
        // Binding must come before the bound views are touched below.
        ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.profile));
        user_id = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0");

        reputedprofileTitleAdapter = new ReputedprofileTitleAdapter(getActivity(), reputedDoctitles, ProfileReputedFragment.this);
        rec_all_docs.setLayoutManager(new LinearLayoutManager(getActivity()));
        rec_all_docs.setAdapter(reputedprofileTitleAdapter);
        // The list starts empty, so this first call shows the no-documents text.
        hideRecyclerview();
        getProfileImage();
        return view;
    }

    /**
     * Shows "no documents" in place of the list when no group is left.
     */
    public void hideRecyclerview() {
        if (reputedDoctitles.size() == 0) {
            txt_nodocs.setVisibility(View.VISIBLE);
            rec_all_docs.setVisibility(View.GONE);
        } else {
            txt_nodocs.setVisibility(View.GONE);
            rec_all_docs.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called when the last document of the group at mainPosition was removed: the group goes too.
     */
    public void deletePdf(int mainPosition) {
        // An index outside the list removes nothing, yet the adapter is still refreshed and the
        // empty state checked again.
        if (mainPosition >= 0 && mainPosition < reputedDoctitles.size()) {
            reputedDoctitles.remove(mainPosition);
        }
        reputedprofileTitleAdapter.notifyDataSetChanged();
        hideRecyclerview();
    }

    /**
     * The documents here are all files on this device, so the file is opened in place.
     */
    public void viewPdf(String path) {
        File pdfFile = new File(path);
        Uri pdfPath;
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pdfPath = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName()
                    + ".fenvelix.appn.fenvelix.fenvelix.provider", pdfFile);
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            pdfPath = Uri.fromFile(pdfFile);
        }
        pdfIntent.setDataAndType(pdfPath, "application/pdf");
        // When no app handles PDFs, the user gets a red toast instead of a crash.
        try {
            startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            Log.e("TAG", e.toString());
            ToastHelper.showCustomToast(getActivity(), "No app found to open PDF files", "red");
        }
    }

    /**
     * Picks a PDF. fromdialog says where it goes: the dialog (1) or the group at position (0).
     */
    public void pickImage(int position) {
        // Stored before the permission check, so the position survives a detour through the
        // permission dialog.
        selectedposition = position;
        int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // The chooser is then opened from onRequestPermissionsResult once access is granted.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PDF_REQ_CODE);
        } else {
            Intent intent = new Intent(getActivity(), FileChooserActivity.class);
            startActivityForResult(intent, PDF_REQ_CODE);
        }
    }

    /**
     * Opens the new-document dialog: a title and a file make a new group.
     */
    public void showaddmore() {
        m_dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable back = new ColorDrawable(Color.parseColor("#5e5e5e"));
        // Alpha 150 of 255 leaves the grey backdrop partly see-through.
        back.setAlpha(150);
        m_dialog.getWindow().setBackgroundDrawable(back);

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_profile_reputed, null);
        edt_title = dialogView.findViewById(R.id.edt_title);
        Button btn_submit = dialogView.findViewById(R.id.btn_submit);
        imgbtn_add_file = dialogView.findViewById(R.id.imgbtn_add_file);
        txt_chse_uploadFile_title = dialogView.findViewById(R.id.txt_chse_uploadFile_title);
        rec_allpdf = dialogView.findViewById(R.id.rec_allpdf);
        ImageView imgbtn_close_dialog = dialogView.findViewById(R.id.imgbtn_close_dialog);
        // Each new dialog starts with no collected files.
        docs_temp.clear();

        imgbtn_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing drops the picked files, and no group is made.
                m_dialog.dismiss();
                docs_temp.clear();
            }
        });
        imgbtn_add_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromdialog = 1;
                // -1 names no group; with fromdialog set to 1 the pick goes only to the dialog
                // list.
                pickImage(-1);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = edt_title.getText().toString().trim();
                // A blank title keeps the dialog open with a toast; a title with no file closes
                // the dialog without adding a group.
                if (title.equals("")) {
                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.enter_title), "red");
                    return;
                }
                if (docs_temp.size() > 0) {
                    ReputedDoctitle doctitle = new ReputedDoctitle();
                    doctitle.setTitle(title);
                    doctitle.setSelected(0);
                    for (ReputedPath path : docs_temp) {
                        // Each file takes the group title, because the upload later sends every
                        // file with its own title.
                        path.setTitle(title);
                        doctitle.getReputed_path().add(path);
                    }
                    reputedDoctitles.add(doctitle);
                    reputedprofileTitleAdapter.notifyDataSetChanged();
                    hideRecyclerview();
                }
                // A new list rather than clear(): the group already holds the entries it needs,
                // and the next dialog begins empty.
                docs_temp = new ArrayList<>();
                m_dialog.dismiss();
            }
        });
        dialogView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        m_dialog.setContentView(dialogView);
        m_dialog.show();
    }

    /**
     * Sends every document to add_reputed_profile (document[i][0] title, document[i][1] file),
     * then goes on to the home screen.
     */
    public void addproperty() {
        // Groups are flattened in list order, so the index in the part names runs across groups:
        // group A with two files and group B with one give document[0] and document[1] titled A
        // and document[2] titled B.
        List<ReputedPath> all = new ArrayList<>();
        for (ReputedDoctitle doctitle : reputedDoctitles) {
            all.addAll(doctitle.getReputed_path());
        }
        // When no group holds a file, nothing is sent.
        if (all.size() == 0) {
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.reputation_profile_required), "red");
            return;
        }
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        multipartBody.setType(MultipartBody.FORM);
        multipartBody.addFormDataPart("user_id", user_id);
        for (int a = 0; a < all.size(); a++) {
            File file = new File(all.get(a).getReputed_path());
            // A single missing file stops the whole upload before any request is made.
            if (!file.exists()) {
                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.file_not_found), "red");
                return;
            }
            multipartBody.addFormDataPart("document[" + a + "][0]", all.get(a).getTitle());
            multipartBody.addFormDataPart("document[" + a + "][1]", file.getName(),
                    RequestBody.create(MediaType.parse("application/pdf"), file));
        }
        final Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().addreputedprofile(multipartBody.build());
        // The request runs on a clone, and the original call is handed to ResponseHandler as well.
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject jsonObject) {
                try {
                    JSONObject object = new JSONObject(jsonObject.toString());
                    // Only ErrorCode "0" leaves this step for the home screen; otherwise the
                    // server's Message shows and the groups stay.
                    if (object.getString("ErrorCode").equals("0")) {
                        ToastHelper.showCustomToast(getActivity(), object.getString("Message"), "green");
                        ((HomeActivity) getActivity()).showHomeScreen();
                    } else {
                        ToastHelper.showCustomToast(getActivity(), object.getString("Message"), "red");
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
            }
        }, call));
    }

    /**
     * Picks a new profile picture from the gallery; it is uploaded in onActivityResult.
     */
    public void editprofile() {
        int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // Once access is granted, onRequestPermissionsResult calls this method again, which
            // then finds the permission and opens the gallery.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, profile_imgpick);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), profile_imgpick);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied request, or a cancelled one with an empty result array, does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == PDF_REQ_CODE) {
                startActivityForResult(new Intent(getActivity(), FileChooserActivity.class), PDF_REQ_CODE);
            } else if (requestCode == profile_imgpick) {
                editprofile();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without an intent are dropped for both request codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PDF_REQ_CODE) {
            // The chooser returns the chosen file's path in the "result" extra.
            String Fpath = data.getStringExtra("result");
            if (Fpath == null) {
                return;
            }
            ReputedPath reppath = new ReputedPath();
            reppath.setReputed_path(Fpath);
            // fromdialog 1 sends the file to the open dialog; otherwise it joins the group at
            // selectedposition, and only if that index is valid.
            if (fromdialog == 1) {
                docs_temp.add(reppath);
                // The file list is rebuilt on each pick. After the first file the add button and
                // its label are hidden, so the dialog takes one file per new group.
                ProfileDocAdapter profileDocAdapter = new ProfileDocAdapter(getActivity(), docs_temp, false);
                rec_allpdf.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                rec_allpdf.setAdapter(profileDocAdapter);
                txt_chse_uploadFile_title.setVisibility(View.GONE);
                imgbtn_add_file.setVisibility(View.GONE);
            } else if (selectedposition >= 0 && selectedposition < reputedDoctitles.size()) {
                ReputedDoctitle doctitle = reputedDoctitles.get(selectedposition);
                // The file takes the group's title, so addproperty can send it with the others.
                reppath.setTitle(doctitle.getTitle());
                doctitle.getReputed_path().add(reppath);
                reputedprofileTitleAdapter.notifyItemChanged(selectedposition);
            }
        } else if (requestCode == profile_imgpick) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // As in the PDF case, the gallery URI is resolved to a file path through the DATA
            // column.
            Cursor cursor = getActivity().getContentResolver().query(data.getData(), filePathColumn, null, null, null);
            String picturePath = "";
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    picturePath = cursor.getString(cursor.getColumnIndexOrThrow(filePathColumn[0]));
                }
                cursor.close();
            }
            try {
                // The picture is shown right away from the local file, before the upload finishes.
                Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                circle_img.setImageBitmap(bitmap);
                uploadUserimage(new File(picturePath));
            } catch (Exception e) {
                Log.e("TAG", e.toString());
            }
        }
    }

    public void uploadUserimage(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("id", user_id);
        // Form part "id" carries the user id and "image" carries the picture file.
        builder.addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        final Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().updateUserimage(builder.build());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject jsonObject) {
                try {
                    JSONObject object = new JSONObject(jsonObject.toString());
                    if (object.getString("ErrorCode").equals("0")) {
                        // On success the picture is read back from the server rather than kept
                        // from the local copy.
                        getProfileImage();
                    } else {
                        ToastHelper.showCustomToast(getActivity(), object.getString("Message"), "red");
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
            }
        }, call));
    }

    /**
     * Loads the stored user's picture into circle_img.
     */
    public void getProfileImage() {
        final Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getProfilePageNew(user_id, "1");
        call.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject jsonObject) {
                try {
                    JSONObject object = new JSONObject(jsonObject.toString());
                    if (object.getString("ErrorCode").equals("0")) {
                        Gson gson = new GsonBuilder().create();
                        Profile userdata = gson.fromJson(jsonObject, Profile.class);
                        // A picture loads only when both Data levels are present; its URL is the
                        // image base URL joined with the stored image name.
                        if (userdata.getData() != null && userdata.getData().getData() != null) {
                            new UniversalimageBuilder(getActivity()).getImageloadConfigProfilePic(Retrofit_Helper.image_base_url
                                    + userdata.getData().getData().getImage(), circle_img);
                        }
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
            }
        }, call));
    }
}
