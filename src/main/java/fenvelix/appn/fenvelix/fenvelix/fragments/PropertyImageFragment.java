/*
 * Lets the user attach gallery photos to each image category of a property listing, upload them
 * and then finalize the listing. When the view is created it fetches the category list from the
 * server. If a property id is already set, it also loads that property's existing images, sorts
 * them into the categories by type id and marks the flow as an edit. The adapter calls addImage to
 * pick a photo, asking for storage permission first, and the picked file is appended to its
 * category. The next button requires category 6 to hold an image. It then uploads the images
 * flagged as new with a progress bar, posts the final call and opens the added-properties screen.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.appzoc.zocbase.utilities.ZocUtils;
import com.lorvobex.webservicehelper.ProgressRequestBody;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.PropertyImageAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.PropertyImageAttributeAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.Propertyimage.Propertyimages;
import fenvelix.appn.fenvelix.fenvelix.models.propertyImageAttributes.PropertyImage;
import fenvelix.appn.fenvelix.fenvelix.models.propertyImageAttributes.PropertyImageAttributes;
import fenvelix.appn.fenvelix.fenvelix.models.propertyImageAttributes.PropertyimageAttribute;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.Call;

public class PropertyImageFragment extends Fragment{


    /**
     * Filled by the generated binding in onCreateView, so it is only usable after
     * ButterKnife.bind; it shows one row per image category.
     */
    @BindView(R.id.rec_all_description)
    RecyclerView rec_all_description;
    @BindView(R.id.parent)
    RelativeLayout   parent;
    /**
     * Root of the inflated layout, kept after onCreateView returns it.
     */
    View                             view;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1, mParam2;
    /**
     * Created once in onCreate and shown only while addPropertyImage uploads; both the success and
     * the error callback dismiss it.
     */
    ProgressDialog progressDialog;
    /**
     * Replaced each time a fetch builds a new list; postproperty does nothing while this is still
     * null, i.e. before the first category response arrives.
     */
    PropertyImageAttributeAdapter propertyImageAttributeAdapter;
    /**
     * Category objects from the server; getAllpropertyImages mutates these same objects, and
     * addImagesToArrLast reads them to build the upload list.
     */
    List<PropertyimageAttribute> propertyimageAttributes;
    /**
     * Elapsed-realtime time of the last accepted next click; it starts at 0, so the first click
     * always passes the threshold.
     */
    private long mLastClickTime;
    /**
     * True only after the server returned at least one existing image; it adds the edit flag to
     * the upload and chooses the "updated" toast instead of "added".
     */
    boolean isalreadyadded=false;


    public PropertyImageFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PropertyImageFragment.
     */
    public static PropertyImageFragment newInstance(String param1, String param2) {
        PropertyImageFragment fragment = new PropertyImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // The values travel in the argument bundle so they can be read back in onCreate after the
        // fragment is re-created.
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // A fragment made with the no-arg constructor has no arguments, so both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The maximum of 100 matches the overall percent computed in addPropertyImage's progress
        // callback.
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        // With both formats set to null the dialog shows only the bar, without any count or
        // percent text.
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_property_image, container, false);
        // Binding must happen before getpropertyImageAttributes, because its callback writes to
        // rec_all_description.
        ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()).setupTitle(getResources().getString(R.string.Property_Images));
        // The list must exist before any image is picked, because setImages appends to it.
        allproperty_image =new ArrayList<>();
            getpropertyImageAttributes();

        return view;
    }

    @OnClick(R.id.add_prpty_nxt2)
    public  void    postproperty(){

        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        boolean  hasselected=false;
        if (propertyImageAttributeAdapter != null){
            // Only the category with id 6 counts: it must hold at least one image, old or newly
            // picked, while images in other categories cannot satisfy the check.
            for (PropertyimageAttribute item : propertyImageAttributeAdapter.getpropertyimageAttributes()) {

                if (item.getId ()==6 && item.getPropertyImages().size()>0)
                    hasselected=true;

            }
            // Without such an image nothing is uploaded and the exterior_images message is shown
            // instead.
            if (hasselected){
                addImagesToArrLast();
            }else{
                ToastHelper.showCustomToast (getActivity (),getResources ().getString (R.string.exterior_images), "red");

            }

        }

    }
    public  void    getpropertyImageAttributes() {
        // A missing login key falls back to "0"; a stored value that is not numeric makes parseInt
        // throw NumberFormatException.
        String user_id = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0");

        int userid = Integer.parseInt(user_id);

        String currentTime = ZocUtils.generateEpochTime();
        String tokenKey = Appliterals.tokenkey + currentTime;
        String md5 = ZocUtils.generateMD5Hash(tokenKey);
        int id = new SharedPreferenceHelper(getActivity()).getInt(Appliterals.Property_temp_id, 0);

        final Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getPropertyImageAttributes(userid);
        // The response arrives asynchronously, so the adapter and list are only set once this
        // callback runs.
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject myRootObject) {

                Log.e("TAG", myRootObject.toString());
                try {
                    JSONObject jsonObject2 = new JSONObject(myRootObject.toString());
                    // An ErrorCode of "0" means success; any other code shows the server's Message
                    // text in a red toast.
                    if (jsonObject2.getString("ErrorCode").equals("0")) {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        PropertyImageAttributes propertyImageAttributes = gson.fromJson(myRootObject, PropertyImageAttributes.class);
                        propertyimageAttributes = propertyImageAttributes.getData().getPropertyimageAttributes();
                        // An empty category list creates no adapter, so the RecyclerView keeps
                        // whatever it showed before.
                        if (propertyimageAttributes.size()>0){
                            for (PropertyimageAttribute item : propertyimageAttributes) {

                            }
                            propertyImageAttributeAdapter = new PropertyImageAttributeAdapter(PropertyImageFragment.this, getActivity(), propertyimageAttributes);
                            rec_all_description.setLayoutManager(new LinearLayoutManager(getActivity()));
                            rec_all_description.setAdapter(propertyImageAttributeAdapter);

                        }
                        // A non-zero static property id means an existing property is being
                        // edited. Its images are loaded only here, after propertyimageAttributes
                        // is set, because getAllpropertyImages iterates that list.
                        if (Appliterals.PropertyListStep.propertyid!=0){
                            getAllpropertyImages();
                        }
                    }else {
                        ToastHelper.showCustomToast(getActivity(), jsonObject2.getString("Message"), "red");
                    }

                }catch (Exception e){}
            }
            @Override
            public void getError(Call<JsonObject> call, String t) {
            }
        }, call));
    }



    public  void    getAllpropertyImages() {
        final Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getAllPropertyImages(Appliterals.PropertyListStep.propertyid);
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject myRootObject) {

                Log.e("TAG", myRootObject.toString());
                try {
                    JSONObject jsonObject2 = new JSONObject(myRootObject.toString());
                    if (jsonObject2.getString("ErrorCode").equals("0")) {

                        // Collects the same category objects, each with its image list replaced,
                        // for the new adapter.
                        List<PropertyimageAttribute>         attribute =new   ArrayList<>();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        Propertyimages propertyimages = gson.fromJson(myRootObject, Propertyimages.class);
                        if (propertyimages != null){
                            if (propertyimages.getData() != null){
                                // A null response, null data or an empty image list each reset
                                // isalreadyadded to false and leave the adapter unchanged.
                                if (propertyimages.getData().getPropertyImages().size()>0){
                                    List<PropertyImage>         newone;
                                   isalreadyadded=true;
                                    // Example: categories 6 and 7 with server images of type 6, 6
                                    // and 7 give category 6 two images and category 7 one; an
                                    // image of type 9 matches no category and is dropped. Each
                                    // category's earlier images are replaced, not merged.
                                    for (PropertyimageAttribute item : propertyimageAttributes) {
                                        newone =new ArrayList<>();
                                        for (fenvelix.appn.fenvelix.fenvelix.models.Propertyimage.PropertyImage  img : propertyimages.getData().getPropertyImages()) {

                                            if (  img.getTypeId()==item.getId()){
                                                // Each server image is converted into the model type
                                                // the adapter holds, carrying over its id and image
                                                // path.
                                                PropertyImage newimg =new PropertyImage();
                                                newimg.setId(img.getId());
                                                newimg.setImage(img.getImage());
                                                newimg.setShowbtn(0);
                                                newone.add(newimg);
                                            }
                                        }
                                        item.setPropertyImages(newone);
                                        attribute.add(item);
                                    }


                                    // A fresh adapter over the updated categories replaces the one
                                    // set by getpropertyImageAttributes.
                                    propertyImageAttributeAdapter = new PropertyImageAttributeAdapter(PropertyImageFragment.this, getActivity(), attribute);
                                    rec_all_description.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    rec_all_description.setAdapter(propertyImageAttributeAdapter);

                                }else {
                                    isalreadyadded=false;
                                }

                            }else {
                                isalreadyadded=false;
                            }
                        }else {
                            isalreadyadded=false;
                        }
                    }else {
                        ToastHelper.showCustomToast(getActivity(), jsonObject2.getString("Message"), "red");
                    }

                }catch (Exception e){}
            }
            @Override
            public void getError(Call<JsonObject> call, String t) {
            }
        }, call));
    }


    /**
     * Asks the server to delete one image of type "propertyImage". On success it removes the given
     * position from the image adapter passed by the caller; this method does not touch
     * propertyimageAttributes or allproperty_image.
     */
    public  void    removeImagefromServer(int img_id,int position,PropertyImageAdapter propertyImageAdapter ) {

        String currentTime = ZocUtils.generateEpochTime();
        String tokenKey = Appliterals.tokenkey + currentTime;
        String md5 = ZocUtils.generateMD5Hash(tokenKey);
        int user_id = Integer.parseInt(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key,"0"));

        final Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // The request carries the current epoch time and the MD5 of tokenkey plus that time,
        // together with the device token.
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().
                deleteImageFromserver(user_id,Appliterals.OS, FirebaseInstanceId.getInstance().getToken(),currentTime,md5,"propertyImage",img_id);

        call.clone().enqueue(new ResponseHandler(true, getActivity (), new ResponseCallback () {
            @Override
            public void getResponse(int code, JsonObject myRootObject) {



                try{
                    JSONObject jsonObject2=new JSONObject (myRootObject.toString());
                    if (jsonObject2.getString ("ErrorCode").equals ("0")){
                        Log.e("TAG",myRootObject.toString());
                        ToastHelper.showCustomToast(getActivity(), getResources().getString(R.string.deleted_successfully), "green");
                        // The position was captured when the call was made, so the removal uses
                        // that index even if the list changed while the request was in flight.
                        propertyImageAdapter.removeImage (position);
                    }
                    else {
                        ToastHelper.showCustomToast(getActivity(), jsonObject2.getString("Message"), "red");
                    }
                }catch (Exception e){}

            }

            @Override
            public void getError(Call<JsonObject> call, String t) {


            }
        }, call));
    }

    /**
     * The category waiting for a picked image. addImage sets it before the gallery opens, and
     * setImages reads it after the result returns.
     */
    PropertyimageAttribute propertyimageAttribute;
    public  void    addImage(PropertyimageAttribute   propertyimageAttribute){
        this.propertyimageAttribute=propertyimageAttribute;

        // Example: a category with 4 images can open the picker, while one with 5 gets the limit
        // toast.
        if (propertyimageAttribute.getPropertyImages().size()<5){
            pickimage(RESULT_LOAD_IMAGE);
        }else {
            ToastHelper.showCustomToast(getActivity(), getResources().getString(R.string.youcan_only_5), "red");
        }


    }





    /**
     * Used as both the activity request code and the permission request code, so the permission
     * callback can retry the pick with it.
     */
    public static final int RESULT_LOAD_IMAGE = 122;
    public  void    pickimage(int  requestid){

        // With permission granted the gallery opens at once; otherwise permission is requested and
        // onRequestPermissionsResult calls this method again if it is granted.
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            Intent i = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            startActivityForResult(i, requestid);
        }
        else{
            requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},requestid);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled permission request delivers empty arrays, hence the length check. Only
        // grantResults[0] is read because a single permission was requested.
        if (requestCode ==RESULT_LOAD_IMAGE && permissions.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickimage (requestCode);

            }
        }
    }
    File File_uploaded;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result Intent is ignored, so nothing is added.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            // Let's read picked image data - its URI
            Uri pickedImage = data.getData();
            // Let's read picked image path using content resolver
            String[] filePath = {MediaStore.Images.Media.DATA};
            // Queries the DATA column to turn the content URI into a file path, which the
            // multipart upload later opens as a File.
            Cursor cursor = getActivity().getContentResolver().query(pickedImage, filePath, null, null, null);
            try {
                cursor.moveToFirst();
                // The cursor is closed in finally even if reading the path throws.
                String imagePath = cursor.getString(cursor.getColumnIndex(filePath[0]));

                // Add the picked file to the selected attribute's images
                File_uploaded = new File(imagePath);
                // Adds the picked file to the category chosen in addImage.
                setImages(File_uploaded);
            } finally {
                // At the end remember to close the cursor
                cursor.close();
            }


        }
    }
    /**
     * setImages appends to this list, but addImagesToArrLast clears and rebuilds it before each
     * upload. The upload therefore sends only the new images still present in the categories.
     */
    List<PropertyImage>               allproperty_image;
    public  void    addImagesToArrLast() {
        allproperty_image.clear();
        // Example: if category A holds two old images and one new, and category B holds one new,
        // the list ends with two entries. For new images the id copied is the category id, because
        // setImages stores that id.
        for (int i = 0; i < propertyimageAttributes.size(); i = i + 1) {
            if (propertyimageAttributes.get(i).getPropertyImages().size()>0){
                for (int  j=0;j<propertyimageAttributes.get(i).getPropertyImages().size();j=j+1){
                    if (propertyimageAttributes.get(i).getPropertyImages().get(j).getIs_newimage()==true){
                        PropertyImage   image =new PropertyImage();
                        image.setId(propertyimageAttributes.get(i).getPropertyImages().get(j).getId());
                        image.setImage(propertyimageAttributes.get(i).getPropertyImages().get(j).getImage());
                        allproperty_image.add(image);

                    }

                }
            }
        }
        // Runs only after the list has been rebuilt, since addPropertyImage reads it.
        addPropertyImage();

    }

    public  void  addPropertyImage(){
        String user_id = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0");

        int userid = Integer.parseInt(user_id);

        String currentTime = ZocUtils.generateEpochTime();
        String tokenKey = Appliterals.tokenkey + currentTime;
        String md5 = ZocUtils.generateMD5Hash(tokenKey);
        int id = new SharedPreferenceHelper(getActivity()).getInt(Appliterals.Property_temp_id, 0);

        MultipartBody.Builder builder = new  MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("device_type", Appliterals.OS);
        builder.addFormDataPart("device_token", FirebaseInstanceId.getInstance().getToken());
        builder.addFormDataPart("unix_time", currentTime);
        builder.addFormDataPart("tokenkey", md5);
        // The property id sent here comes from the stored temp id, not from
        // PropertyListStep.propertyid.
        builder.addFormDataPart("property_id", String.valueOf(new SharedPreferenceHelper(getActivity()).getInt(Appliterals.Property_temp_id, 0)));
        builder.addFormDataPart("user_id", new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key,"0"));
      // The edit flag is sent only when existing images were loaded for this property.
      if (isalreadyadded){
          builder.addFormDataPart("edit", "1");
      }

        // The file count scales each file's progress into one overall percent.
        final  int  total_file_length=allproperty_image.size();

        progressDialog.show();
        for (int i = 0; i < allproperty_image.size(); i = i + 1) {

            final    int  pos=i;
            File file =new File(allproperty_image.get(i).getImage());
            // A path that no longer exists is skipped, but its index is still used. Example: with
            // three images and the second missing, the form has keys 0 and 2 and no 1.
            if (file.exists()){
                builder.addFormDataPart("propertImage["+i+"][0]", String.valueOf(allproperty_image.get(i).getId()));
                ProgressRequestBody  progressRequestBody =new  ProgressRequestBody (file,"image/*" ,new ProgressRequestBody.UploadCallbacks() {
                @Override public void onProgressUpdate(int chunk_percentage) {

                    // Each file counts as an equal share. Example: with 3 files and the second at
                    // 50%, (50 + 100) / 3 = 50. An empty list never enters the loop, so there is
                    // no division by zero.
                    int      percent=(chunk_percentage+(pos*100))/total_file_length;
                    Log.e("PROGRESS", "onProgressUpdate: " + percent);
                    progressDialog.setProgress(percent);
                }
                @Override  public void onError() {
                }
                @Override  public void onFinish() {
                }
            });

                // The file part at [i][1] pairs with the id sent at [i][0] under the same index.
                builder.addFormDataPart("propertImage["+i+"][1]",   file.getName(), progressRequestBody);

            }
        }

        final Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().addPropertyImage(builder.build());
        call.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject myRootObject) {

                Log.e("TAG", myRootObject.toString());
                // The dialog is dismissed before the response is parsed, so it closes even if
                // parsing fails.
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }

                try {
                    JSONObject jsonObject2 = new JSONObject(myRootObject.toString());
                    if (jsonObject2.getString("ErrorCode").equals("0")) {

                        // The final property call is made only after the image upload succeeds.
                        postpropertyfinal();
                    }else {
                        ToastHelper.showCustomToast(getActivity(), jsonObject2.getString("Message"), "red");
                    }

                }catch (Exception e){}
            }
            @Override
            public void getError(Call<JsonObject> call, String t) {

                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }

            }
        }, call));

    }
    /**
     * Re-checks the 5-image limit, because addImage checked it before the picker opened. The new
     * image is added to both the upload list and its category, and the adapter then redraws.
     */
    public  void setImages(File file){
        if (propertyimageAttribute.getPropertyImages().size()<5){
            PropertyImage          images=new PropertyImage();
            // The id stored is the category id, which addImagesToArrLast later sends as the
            // image's id field.
            images.setId(propertyimageAttribute.getId());
            images.setImage(file.getAbsolutePath());
            // Only images flagged as new are picked up by addImagesToArrLast for upload.
            images.setIs_newimage(true);
            allproperty_image.add(images);
            propertyimageAttribute.getPropertyImages().add(images);
            propertyImageAttributeAdapter.notifyDataSetChanged();
        }else {
            ToastHelper.showCustomToast(getActivity(), getResources().getString(R.string.youcan_only_5), "red");
        }
    }

    public  void  postpropertyfinal() {


        try{
            String user_id = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key,"0");

            int userid=Integer.parseInt(user_id);

            String currentTime = ZocUtils.generateEpochTime();
            String tokenKey = Appliterals.tokenkey + currentTime;
            String md5 = ZocUtils.generateMD5Hash(tokenKey);
            int id=  new SharedPreferenceHelper(getActivity()).getInt(Appliterals.Property_temp_id,0);


            Call<JsonObject>  call;
            if (isalreadyadded){
                call = new Retrofit_Helper().getRetrofitBuilder().postPropertywithoutedit(userid,currentTime,md5, Appliterals.OS, FirebaseInstanceId.getInstance().getToken(),Appliterals.PropertyListStep.propertyid);
            }else {
                call = new Retrofit_Helper().getRetrofitBuilder().postPropertywithoutedit(userid,currentTime,md5, Appliterals.OS, FirebaseInstanceId.getInstance().getToken(),Appliterals.PropertyListStep.propertyid);
            }



            call.enqueue(new ResponseHandler(true, getActivity (), new ResponseCallback () {
                @Override
                public void getResponse(int code, JsonObject myRootObject) {
                    try{
                        JSONObject jsonObject2=new JSONObject (myRootObject.toString());
                        if (jsonObject2.getString ("ErrorCode").equals ("0")){
                            // Chooses the "updated" or the "added" message according to whether
                            // existing images were loaded.
                            if (isalreadyadded) {

                                ToastHelper.showCustomToast (getActivity (), getResources ().getString (R.string.upadted_suucesfully), "green");
                            }else {

                                ToastHelper.showCustomToast (getActivity (), getResources ().getString (R.string.Property_Added_Successfully), "green");
                            }
                            // Resets the static step state so the next listing starts with no
                            // property id or type.
                            Appliterals.PropertyListStep.propertyid=0;
                            Appliterals.PropertyListStep.property_type =0;

                            // Clears the fragment stack before opening the added-properties list.
                            Appliterals.fragmentStack.clear();
                            ((HomeActivity) getActivity()).addFragment(new   AddedPropertiesFragment());

                        }
                        else {
                            ToastHelper.showCustomToast(getActivity(), jsonObject2.getString("Message"), "red");
                        }
                    }catch (Exception e){}

                }
                @Override
                public void getError(Call<JsonObject> call, String t) {

                }
            }, call));


        }catch (Exception e){
            // Exceptions thrown while building the request, such as a non-numeric user id, are
            // only logged, and no request is sent.
            Log.e("TAG", e.toString());
        }


    }






}
