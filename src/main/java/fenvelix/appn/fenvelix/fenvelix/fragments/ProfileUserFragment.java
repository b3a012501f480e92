/*
 * Shows and edits the user's profile inside HomeActivity: first and last name, email, country of
 * residence, mobile number, profile picture, and titled groups of PDF documents. getProfileDetails
 * fills the fields and rebuilds docs_all_arr and its adapter. editAllFields unlocks the fields,
 * and saving runs checkForNewDocs, which uploads every locally picked document (id 0) through
 * uploadPdfToServer before UpdateProfileToServer validates and sends the text fields. Image and
 * file picks go through runtime permission requests and onActivityResult, routed by the request
 * code constants. Viewing opens a local file directly, or downloads a server file into a cache
 * folder and hands it to a PDF viewer.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorvobex.webservicehelper.ProgressRequestBody;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.fenvelix.universalloader.UniversalimageBuilder;
import com.theartofdev.edmodo.cropper.CropImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.ProfileDocAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.ReputeprofiledocadapterNew;
import fenvelix.appn.fenvelix.fenvelix.callbacks.DataAccesServices;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.databasehelper.DatabaseHelper;
import fenvelix.appn.fenvelix.fenvelix.filechooser.FileChooserActivity;
import fenvelix.appn.fenvelix.fenvelix.models.Country;
import fenvelix.appn.fenvelix.fenvelix.models.CountryCurrency;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.Doc;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.Doc_;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.Profile;
import fenvelix.appn.fenvelix.fenvelix.models.reputedfiles.ReputedPath;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;
import fenvelix.appn.fenvelix.fenvelix.uidialog.UIhelper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

import static android.app.Activity.RESULT_OK;

/**
 * Most state lives in fields shared by network callbacks, dialogs and activity results, so call
 * order matters. For example, showDialog must have run before a PDF_REQ_CODE_2_EDIT result
 * arrives, and viewPdf sets download_url before downloadUrl reads it.
 */
public class ProfileUserFragment extends Fragment {
    /**
     * Keys under which newInstance stores its two strings in the fragment arguments, for onCreate
     * to read back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Dialog dialog;
    /**
     * Files picked in the upload dialog but not yet submitted. The list is emptied when the dialog
     * opens, is closed, or is submitted.
     */
    List<ReputedPath> docs_temp = new ArrayList<>();
    /**
     * Request code 90 serves both the storage permission request and the gallery pick, so
     * onRequestPermissionsResult and onActivityResult both route on it.
     */
    public static final int profile_userimgpick = 90;
    /**
     * True while the screen is in edit mode. editAllFields sets it; onCreateView and a successful
     * profile update clear it. Being static, it is shared by every instance of this fragment.
     */
    public static boolean flag_edit = false;
    /**
     * Code 10 adds a file to an existing document group at selectedposition, and code 11 adds a
     * file to the new-document dialog. Each code is used first for the permission request and then
     * for the chooser launch.
     */
    public static int PDF_REQ_CODE_1_EDIT = 10;
    public static int PDF_REQ_CODE_2_EDIT = 11;
    /**
     * Permission request code for writing the download cache. A grant re-enters downloadUrl with
     * download_url still set.
     */
    public static final int DOWNLOAD_PDF = 114;
    @BindView(R.id.fab_editprofile)
    FloatingActionButton fab_editprofile;
    @BindView(R.id.btn_upload_doc)
    Button btn_upload_doc;
    @BindView(R.id.circle_img_edit)
    ImageView circle_img_edit;
    @BindView(R.id.edt_firstname)
    EditText edt_firstname;
    @BindView(R.id.edt_lastname)
    EditText edt_lastname;
    @BindView(R.id.img_country)
    ImageView img_country;
    @BindView(R.id.edt_countrycode)
    TextView edt_countrycode;
    @BindView(R.id.edt_countryofresidence)
    EditText edt_countryofresidence;
    @BindView(R.id.edt_email)
    EditText edt_email;
    @BindView(R.id.edt_mobile)
    EditText edt_mobile;
    @BindView(R.id.profile_progress)
    ProgressBar profile_progress;
    @BindView(R.id.txt_profile_complete)
    TextView txt_profile_complete;
    @BindView(R.id.txt_title_email)
    TextView txt_title_email;
    @BindView(R.id.txt_update)
    TextView txt_update;
    @BindView(R.id.rec_profile_docs)
    RecyclerView rec_profile_docs;
    @BindView(R.id.txt_firstname_editbut)
    TextView txt_firstname_editbut;

    @BindView(R.id.circle_img)
    CircleImageView circle_img;

    View view;
    /**
     * Login key from SharedPreferenceHelper, or "0" when absent. Integer.valueOf parses it for new
     * Doc_ entries, so it must be numeric there.
     */
    String user_id;

    EditText edt_title;
    ImageButton imgbtn_add_file;
    TextView txt_chse_uploadFile_title;
    RecyclerView rec_allpdf;
    ProfileDocAdapter profileDocAdapter;

    Profile userdata;

    /**
     * Document groups shown by reputeprofiledocadapterNew. Each Doc holds Doc_ entries. An entry
     * with id 0 was picked on the device and not yet uploaded, and its upload field is a local
     * path. A non-zero id marks a stored copy whose upload field is appended to image_base_url for
     * downloading.
     */
    List<Doc> docs_all_arr = new ArrayList<>();


    /**
     * Titles and paths of id-0 entries collected by checkForNewDocs for the next upload; the list
     * is cleared at the start of every save.
     */
    List<ReputedPath> reputedPaths_arr_newdoc = new ArrayList<>();
    /**
     * Horizontal, non-cancelable bar for the PDF upload, ranging 0 to 100.
     */
    ProgressDialog progressDialog;
    String path_profileImg = "";
    ReputeprofiledocadapterNew reputeprofiledocadapterNew;
    /**
     * Index into docs_all_arr, set by AddPdfToPosition and read when the PDF_REQ_CODE_1_EDIT
     * result arrives.
     */
    int selectedposition = 0;
    GestureDetector detector;
    /**
     * 0 means no country is chosen; UpdateProfileToServer refuses to save until it is non-zero.
     */
    int country_id = 0;
    Country country_selected = null;
    /**
     * Shared by viewPdf, viewpdfFile, downloadUrl and DownloadPdfAsync. It holds a local path for
     * an id-0 entry and a server-relative path otherwise.
     */
    String download_url = "";
    private String mParam1;
    private String mParam2;
    public ProfileUserFragment() {
        // Required empty public constructor
    }
    /**
     * Packs the two strings into a Bundle set as the arguments, so they survive re-creation of the
     * fragment and reach onCreate.
     */
    public static ProfileUserFragment newInstance(String param1, String param2) {
        ProfileUserFragment fragment = new ProfileUserFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Reads back the strings set by newInstance; without arguments both stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    /**
     * Builds the view and starts the profile load. The cast to HomeActivity means the fragment
     * must be hosted by that activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view =  inflater.inflate(R.layout.fragment_profile_user, container, false);
        // Binding must happen before any @BindView field is touched, including in the
        // getProfileDetails callback started below.
        ButterKnife.bind(this,view);
        ((HomeActivity)getActivity()).setupTitle(getActivity().getResources().getString(R.string.profile));

        user_id = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key,"0");
        // Every newly created view starts read-only, whatever the static flag held from an earlier
        // instance.
        flag_edit = false;

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        // Null formats hide the count and percent text, leaving only the bar.
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);

        // The load runs asynchronously; the fields stay empty until its response fills them.
        getProfileDetails();

        // A single confirmed tap on the country field opens the country drawer through GestureTap.
        detector = new GestureDetector(getActivity(),new GestureTap());
        edt_countryofresidence.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                detector.onTouchEvent(motionEvent);
                // Returning false leaves the event to the EditText, so the detector only observes
                // touches and does not consume them.
                return false;
            }
        });


        return view;
    }



    /**
     * Switches the screen into edit mode; callUpdateProfileApi reverses each of these changes
     * after a successful save. Email is only recoloured and never enabled here, so it cannot be
     * edited.
     */
    public   void editAllFields(){
        flag_edit = true;
        txt_update.setVisibility(View.VISIBLE);
        txt_firstname_editbut.setVisibility(View.GONE);
        btn_upload_doc.setVisibility(View.VISIBLE);
        circle_img_edit.setVisibility(View.VISIBLE);
        edt_email.setTextColor(ContextCompat.getColor(getActivity(),R.color.light_grey));
        txt_title_email.setTextColor(ContextCompat.getColor(getActivity(),R.color.light_grey));
        edt_firstname.setEnabled(true);
        edt_lastname.setEnabled(true);
        edt_countryofresidence.setEnabled(true);
        edt_mobile.setEnabled(true);
        edt_countryofresidence.setEnabled(true);

        // The refresh lets the existing document rows redraw for edit mode.
        if (reputeprofiledocadapterNew!=null){
            reputeprofiledocadapterNew.notifyDataSetChanged();
        }
    }


    /**
     * Saving starts with the document check, which reaches UpdateProfileToServer either directly
     * or after the PDF upload succeeds.
     */
    public void UpdateUserProfile(){
        checkForNewDocs();
    }

    public void editProfileImage(){
        pickimage();
    }

    /**
     * Entry point for adding a new titled document group through the full-screen dialog.
     */
    public void UploadDocumentsdialog(){
        showDialog();
    }

    /**
     * Same drawer flow as GestureTap.onSingleTapConfirmed. The country list is a JSON string from
     * DatabaseHelper, parsed with Gson into CountryCurrency, and the drawer hands the chosen
     * Country back through DataAccesServices.
     */
    public void selectCountryOfresidence()  {
        String country = new DatabaseHelper(getActivity()).getCountrydetails();
        Gson gson = new GsonBuilder().create();
        CountryCurrency feedsData = gson.fromJson(country, CountryCurrency.class);
        List<Country> sub_list = feedsData.getData().getCountry();
        ((HomeActivity)getActivity()).openDrawerCountry(sub_list, new DataAccesServices() {
            @Override
            public void getData(Object data) {
                // The cast assumes the drawer passes a Country. country_id is the value
                // UpdateProfileToServer later validates and sends.
                country_selected = (Country) data;
                country_id = country_selected.getId();
                edt_countryofresidence.setText(country_selected.getName());
                edt_countrycode.setText(country_selected.getTelephoneCode() + " ");

                // The flag URL is image_base_url_notuploaded plus the country's flag image name,
                // loaded through Glide.
                loadflagImage(Retrofit_Helper.image_base_url_notuploaded+country_selected.getFlagImage(),img_country);
                Log.e("flag_img",Retrofit_Helper.image_base_url_notuploaded+country_selected.getFlagImage());

            }
        });
    }

    /**
     * Adds a file to the existing group at position. The index is stored first because the chooser
     * result comes back later, in onActivityResult under code 10. Without storage permission it
     * asks first, and onRequestPermissionsResult relaunches the chooser when permission is
     * granted.
     */
    public void AddPdfToPosition(int position) {
        selectedposition = position;
        int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    PDF_REQ_CODE_1_EDIT);
        } else {
            Intent intent = new Intent(getActivity(), FileChooserActivity.class);
            startActivityForResult(intent, PDF_REQ_CODE_1_EDIT);
        }
    }

    /**
     * Builds the full-screen dialog for a new document group. The dialog's views are kept in
     * fields because the PDF_REQ_CODE_2_EDIT result fills rec_allpdf and hides the add button
     * after the chooser returns.
     */
    private void showDialog() {
        // A fresh dialog starts with no picked files.
        docs_temp.clear();
        Dialog m_dialog =
                new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Alpha 150 out of 255 makes the grey backdrop partly see-through.
        ColorDrawable back = new ColorDrawable(Color.parseColor("#5e5e5e"));
        back.setAlpha(150);
        m_dialog.getWindow().setBackgroundDrawable(back);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // This local view shadows the fragment's view field and is used only by the dialog.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_profile_reputed,
                null);
        edt_title = view.findViewById(R.id.edt_title);
        Button btn_submit = view.findViewById(R.id.btn_submit);
        imgbtn_add_file = view.findViewById(R.id.imgbtn_add_file);
        txt_chse_uploadFile_title = view.findViewById(R.id.txt_chse_uploadFile_title);
        rec_allpdf = view.findViewById(R.id.rec_allpdf);
        ImageView imgbtn_close_dialog = view.findViewById(R.id.imgbtn_close_dialog);

        imgbtn_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
                // Closing discards the picked files, so nothing from this dialog reaches
                // docs_all_arr.
                docs_temp.clear();
            }
        });

        imgbtn_add_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // The dialog takes one file, because the result handler hides this button once
                    // a file is picked.
                    pickpdf_file();

            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A title is required even when no file is picked. With a title but no file, the
                // dialog just closes without adding a group.
                if (!edt_title.getText().toString().equals("")){
                        for(ReputedPath path:docs_temp){
                            path.setTitle(edt_title.getText().toString());
                        }
                        // Only the first picked file becomes a Doc_, which matches the single pick
                        // the dialog allows. Example: title "Passport" and one picked path give
                        // one group "Passport" holding one entry with id 0, which checkForNewDocs
                        // later uploads.
                        if (docs_temp.size()>0){
                            List<Doc_> sub_arr = new ArrayList<>();
                            Doc_ sub = new Doc_();
                            sub.setUserId(Integer.valueOf(user_id));
                            sub.setDocumentTitle(docs_temp.get(0).getTitle());
                            sub.setUpload(docs_temp.get(0).getReputed_path());
                            // Id 0 marks the entry as local; deletePdf, viewPdf and
                            // checkForNewDocs all branch on it.
                            sub.setId(0);
                            sub.setCreatedAt("");
                            sub_arr.add(sub);

                            Doc parent = new Doc();
                            parent.setTitle(docs_temp.get(0).getTitle());
                            parent.setSelected(0);
                            parent.setDocs(sub_arr);
                            parent.setIs_newfile(true);
                            docs_all_arr.add(parent);
                            // reputeprofiledocadapterNew is created only when the profile loads,
                            // so it is refreshed only once getProfileDetails has succeeded.
                            if (reputeprofiledocadapterNew != null) {
                                reputeprofiledocadapterNew.notifyDataSetChanged();
                            }
                        }

                        docs_temp.clear();
                            m_dialog.dismiss();
                }else{
                    ToastHelper.showCustomToast(getActivity(),getActivity().getResources().
                            getString(R.string.enter_title),"red");
                }
            }
        });
        view.setLayoutParams(layoutParams);
        m_dialog.setContentView(view);
        m_dialog.show();
    }

    /**
     * Starts the file chooser for the new-document dialog under code 11, asking for storage
     * permission first when it is missing.
     */
    public void pickpdf_file() {
        int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    PDF_REQ_CODE_2_EDIT);
        } else {
            Intent intent = new Intent(getActivity(), FileChooserActivity.class);

            startActivityForResult(intent, PDF_REQ_CODE_2_EDIT);

        }

    }

    /**
     * Opens the gallery under code 90, and the chosen image's URI returns in onActivityResult.
     * Without permission, only the request is made and the pick waits for the grant.
     */
    public void pickimage(){
        int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                   profile_userimgpick );
        } else {



            startActivityForResult(new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    profile_userimgpick);

        }
    }

    /**
     * Decides how a save proceeds. Example: group A with entries of ids 5 and 0, plus group B with
     * one entry of id 0, yields two paths, so the upload runs first. If every id is non-zero, or
     * the list is empty, the profile fields are sent at once.
     */
    public void checkForNewDocs() {
         reputedPaths_arr_newdoc.clear();
        if (docs_all_arr.size() > 0) {

            // check any pdf is to be uploaded..
            List<Doc_> docs__temp = new ArrayList<>();
            // docs__temp is a reused buffer, cleared for each group. addAll copies the group's
            // entries into it, so the inner loop reads a snapshot of that group's list.
            for (int b = 0; b < docs_all_arr.size(); b++) {
                docs__temp.clear();
                docs__temp.addAll(docs_all_arr.get(b).getDocs());
                if (docs__temp.size() > 0) {
                    for (int c = 0; c < docs__temp.size(); c++) {
                        if (docs__temp.get(c).getId()==0) {
                            ReputedPath path = new ReputedPath();
                            path.setReputed_path(docs__temp.get(c).getUpload());
                            path.setTitle(docs__temp.get(c).getDocumentTitle());
                            reputedPaths_arr_newdoc.add(path);
                        }
                    }
                }
            }

            // uploadPdfToServer calls UpdateProfileToServer itself, and only after a successful
            // upload, so the profile fields are sent once the documents are stored.
            if (reputedPaths_arr_newdoc.size() > 0) {
                uploadPdfToServer(reputedPaths_arr_newdoc);
            } else {
                reputedPaths_arr_newdoc.clear();
                // no pdf are to be uploaded..
                UpdateProfileToServer();
            }

        } else {
            reputedPaths_arr_newdoc.clear();
            // no files are present...
            UpdateProfileToServer();
        }
    }

    /**
     * Resumes whatever was waiting for storage permission. The image and download branches read
     * grantResults, while the two PDF branches re-check the permission directly. A refusal in any
     * branch does nothing further.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Calls pickimage again only if the user granted the permission.
        if (requestCode == profile_userimgpick) {
            if (grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                pickimage();
            }
        }  else if (requestCode == PDF_REQ_CODE_2_EDIT) {
            // Code 11 relaunches the chooser for the new-document dialog; code 10 below does the
            // same for the group at selectedposition.
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(getActivity(), FileChooserActivity.class);
                startActivityForResult(intent, PDF_REQ_CODE_2_EDIT);
            }
        }  else if (requestCode == PDF_REQ_CODE_1_EDIT) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(getActivity(), FileChooserActivity.class);
                startActivityForResult(intent, PDF_REQ_CODE_1_EDIT);
            }
        } else if (requestCode==DOWNLOAD_PDF){
            if (grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                // download_url still holds the file viewPdf asked for, so the download resumes
                // where it stopped.
                downloadUrl();
            }
        }
    }

    /**
     * Handles every result started here, routed by request code. Each branch also requires
     * RESULT_OK, so a cancelled pick changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==profile_userimgpick && resultCode==RESULT_OK){
            // The MediaStore DATA column turns the picked content URI into a file path, which
            // BitmapFactory and File need. If the cursor has no row, the path stays empty.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getActivity().getContentResolver().query(data.getData(), filePathColumn, null, null, null);
            String picturePath = "";
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                picturePath = cursor.getString(columnIndex);
            }
            cursor.close();

            try {
                // The picture is shown locally before uploading; the stored image replaces it with
                // the reload that follows a successful upload.
                Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                Log.e("onActivityResult: ",""+bitmap);
                circle_img.setImageBitmap(bitmap);
                uploadUserimage(new File(picturePath));
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        else if (requestCode == PDF_REQ_CODE_2_EDIT && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // The chooser returns the chosen file's path in the "result" extra.
            String Fpath = data.getStringExtra("result");

            // No title yet: the submit button sets the dialog's title on every picked entry.
            ReputedPath reppath = new ReputedPath();
            reppath.setReputed_path(Fpath);
            docs_temp.add(reppath);
            // Each pick builds a new adapter over docs_temp, laid out as a horizontal row.
            profileDocAdapter = new ProfileDocAdapter(getActivity(), docs_temp, false);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            rec_allpdf.setLayoutManager(manager);
            rec_allpdf.setAdapter(profileDocAdapter);
            // Hiding the prompt and the add button limits the dialog to one file.
            txt_chse_uploadFile_title.setVisibility(View.GONE);
            imgbtn_add_file.setVisibility(View.GONE);
            profileDocAdapter.notifyDataSetChanged();
        } else if (requestCode == PDF_REQ_CODE_1_EDIT && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String Fpath = data.getStringExtra("result");

            // The new entry takes its group's title and id 0, so it stays local until the next
            // save uploads it.
            Doc_ sub = new Doc_();
            sub.setUserId(Integer.valueOf(user_id));
            sub.setDocumentTitle(docs_all_arr.get(selectedposition).getTitle());
            sub.setUpload(Fpath);
            sub.setId(0);
            sub.setCreatedAt("");

            // The entry goes into the Doc at selectedposition, as set by AddPdfToPosition before
            // the chooser opened.
            docs_all_arr.get(selectedposition).getDocs().add(sub);

            reputeprofiledocadapterNew.notifyDataSetChanged();

        }
        else if(requestCode==CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK){
            // A cropped image arrives as a file URI, and its path is uploaded directly; any
            // exception inside is swallowed.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if(resultCode == RESULT_OK){
                try{
                    Uri resultUri = result.getUri();
                    String Urlimage = resultUri.getPath();
                    Log.e("Urlimage",Urlimage);
                    uploadUserimage(new File(Urlimage));
                }catch(Exception e){

                }

            }else if(resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE){
                Exception error = result.getError();
            }

        }
    }
    /**
     * Sends the image as multipart form data with the login key as "id". On ErrorCode "0" the
     * whole profile reloads; otherwise the server's Message shows in a red toast.
     */
    public void uploadUserimage(File file){

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("id",
                new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key,"0"));

        RequestBody requestFile = RequestBody.create(
                MediaType.parse("image*//*"), file);
        builder.addFormDataPart("image", file.getName(), requestFile);
         // A Retrofit Call runs only once. Enqueueing a clone leaves this original unexecuted, and
         // the original is what ResponseHandler receives.
         final Call<JsonObject> call  = new Retrofit_Helper().getRetrofitBuilder().updateUserimage(builder.build());
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject jsonObject) {
                try {
                    // The Gson JsonObject is re-parsed as org.json so ErrorCode can be read with
                    // getString. A missing key throws, and the catch below only logs it.
                    JSONObject object = new JSONObject(jsonObject.toString());
                    if (object.getString("ErrorCode").equals("0")){
                        getProfileDetails();
                    }else{
                        ToastHelper.showCustomToast(getActivity(),object.getString("Message"),"red");
                    }

                }catch (Exception e){
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {

            }
        },call));
    }

    /**
     * Loads the profile for user_id and repopulates the screen from it. It runs on view creation
     * and after each successful image upload or profile update.
     */
    public void getProfileDetails() {
        final Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getProfilePageNew(user_id,"1");
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject jsonObject) {
                try {
                    JSONObject object = new JSONObject(jsonObject.toString());
                    if (object.getString("ErrorCode").equals("0")){
                        Gson gson = new GsonBuilder().create();
                        // userdata must be set before setCountryFromlist, which reads the mobile
                        // number from it.
                        userdata = gson.fromJson(jsonObject, Profile.class);
                        edt_firstname.setText(userdata.getData().getData().getFirstName());
                        edt_lastname.setText(userdata.getData().getData().getLastName());
                        setCountryFromlist(userdata.getData().getData().getCountryResidence());
                        country_id = userdata.getData().getData().getCountryResidence();
                        edt_email.setText(userdata.getData().getData().getEmail());

                        new UniversalimageBuilder(getActivity()).getImageloadConfigProfilePic(Retrofit_Helper.image_base_url
                                +userdata.getData().getData().getImage(),circle_img);

                        // Completion is 100 percent when any document exists and 75 percent
                        // otherwise; no other field affects it.
                        if (userdata.getData().getDocs().size()>0){
                            profile_progress.setProgress(100);
                            txt_profile_complete.setText(getActivity().getResources().getString(R.string.hundr_per_completed));
                        }else{
                            profile_progress.setProgress(75);
                            txt_profile_complete.setText(getActivity().getResources().getString(R.string.seventyfive_per_completed));
                        }

                        // The server list replaces docs_all_arr, so any entry still at id 0 is
                        // dropped on reload. The new adapter receives this same list object, and
                        // later edits are made on it in place before notifyDataSetChanged.
                        docs_all_arr = userdata.getData().getDocs();
                        reputeprofiledocadapterNew  = new ReputeprofiledocadapterNew(getActivity(),docs_all_arr,ProfileUserFragment.this);
                        rec_profile_docs.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rec_profile_docs.setAdapter(reputeprofiledocadapterNew);



                    }else{
                        ToastHelper.showCustomToast(getActivity(),object.getString("Message"),"red");
                    }

                }catch (Exception e){
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {

            }
        },call));




    }

    /**
     * Scans the stored country list and shows the first country whose id matches. The mobile
     * number is filled only inside a match, so an id of 0, or one missing from the list, leaves
     * the country, code, flag and mobile fields untouched.
     */
    public void setCountryFromlist(int country_id){
        String country = new DatabaseHelper(getActivity()).getCountrydetails();
        Gson gson = new GsonBuilder().create();
        CountryCurrency feedsData = gson.fromJson(country, CountryCurrency.class);
        List<Country> sub_list = feedsData.getData().getCountry();
        for(Country country_n:sub_list){
            if (country_n.getId() == country_id){
                edt_countryofresidence.setText(country_n.getName());
                edt_countrycode.setText(country_n.getTelephoneCode() + " ");
                edt_mobile.setText(userdata.getData().getData().getMobileNumber());
                loadflagImage(Retrofit_Helper.image_base_url_notuploaded+country_n.getFlagImage(),img_country);
                Log.e("flag_img",Retrofit_Helper.image_base_url_notuploaded+country_n.getFlagImage());
                break;
            }
        }
    }
    /**
     * Validates in a fixed order: first name, last name, country, mobile present, mobile format.
     * The first failure shows its red toast and nothing is sent. Every value is trimmed before
     * sending, and the email is read from its field.
     */
    public void UpdateProfileToServer(){
        if (!edt_firstname.getText().toString().trim().equalsIgnoreCase("")){
            if (!edt_lastname.getText().toString().trim().equalsIgnoreCase("")) {
                if (country_id !=0) {
                    if (!edt_mobile.getText().toString().trim().equalsIgnoreCase("")) {
                        if (UIhelper.validateMobileNumber(edt_mobile.getText().toString().trim())) {

                            String usr_id = user_id;
                            String email = edt_email.getText().toString().trim();
                            String firstname = edt_firstname.getText().toString().trim();
                            String lastname = edt_lastname.getText().toString().trim();
                            String mob = edt_mobile.getText().toString().trim();
                            // country_id is sent as its decimal string; for example, id 12 is sent
                            // as "12".
                            String con_ref = String.valueOf(country_id);
                            callUpdateProfileApi(usr_id,email,firstname,lastname,mob,con_ref);
                        } else {
                            ToastHelper.showCustomToast(getActivity(), getResources().getString(R.string.entervalidmobile), "red");
                        }
                    } else {
                        ToastHelper.showCustomToast(getActivity(), getResources().getString(R.string.entermobile), "red");
                    }
                } else {
                    ToastHelper.showCustomToast(getActivity(), getResources().getString(R.string.select_country), "red");
                }
            } else {
                ToastHelper.showCustomToast(getActivity(), getResources().getString(R.string.enterlastname), "red");
            }
        } else {
            ToastHelper.showCustomToast(getActivity(), getResources().getString(R.string.enterfirstname), "red");
        }
    }
    /**
     * Sends the validated fields. On ErrorCode "0" it returns the screen to read-only, reversing
     * editAllFields, and reloads the profile.
     */
    public void callUpdateProfileApi(String int_id_, String email, String firstname, String lastname, String mob
            , String count_ref){
        final Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().updateUserProfile(
               int_id_, email, firstname, lastname, mob, count_ref
        );

        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject jsonObject) {
                try {
                    JSONObject object = new JSONObject(jsonObject.toString());
                    if (object.getString("ErrorCode").equals("0")){
                        flag_edit = false;
                        btn_upload_doc.setVisibility(View.GONE);
                        circle_img_edit.setVisibility(View.GONE);
                        edt_firstname.setEnabled(false);
                        edt_lastname.setEnabled(false);
                        edt_countryofresidence.setEnabled(false);
                        edt_mobile.setEnabled(false);
                        edt_countryofresidence.setEnabled(false);
                        edt_email.setTextColor(ContextCompat.getColor(getActivity(),R.color.dialogueback));
                        txt_title_email.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                        reputeprofiledocadapterNew.notifyDataSetChanged();

                        txt_update.setVisibility(View.GONE);
                        txt_firstname_editbut.setVisibility(View.VISIBLE);
                        // The reload rebuilds the adapter and the completion bar from the saved
                        // state, so stored documents show their server ids.
                        getProfileDetails();

                    }else{
                        ToastHelper.showCustomToast(getActivity(),object.getString("Message"),"red");
                    }

                }catch (Exception e){
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {

            }
        },call));
    }

    /**
     * Sends every new document in one multipart request with the login key as "user_id". Entry a
     * contributes part "document[a][0]" holding its title and part "document[a][1]" holding the
     * PDF file, so titles and files pair by index.
     */
    public void uploadPdfToServer(List<ReputedPath> reputedPaths_arr_newdoc) {
        try {
            MultipartBody.Builder multipartBody = new MultipartBody.Builder();
            multipartBody.setType(MultipartBody.FORM);
            multipartBody.addFormDataPart("user_id",new SharedPreferenceHelper(getActivity())
                    .getString(Appliterals.Login_key,"0"));

            // ok turns false when any listed file is missing. The loop still runs to the end, but
            // no request is sent and the progress dialog is closed.
            boolean ok = true;
            if (reputedPaths_arr_newdoc.size() > 0) {
                int total_file_length = reputedPaths_arr_newdoc.size();
                progressDialog.show();
                for (int a = 0; a < reputedPaths_arr_newdoc.size(); a++) {
                    multipartBody.addFormDataPart("document[" + a + "][0]", reputedPaths_arr_newdoc.get(a).getTitle());
                    final File file = new File(reputedPaths_arr_newdoc.get(a).getReputed_path());
                    if (file.exists()) {
                        final int pos = a;
                        ProgressRequestBody requestBody = new ProgressRequestBody(file, "application/pdf", new ProgressRequestBody.UploadCallbacks() {
                            @Override
                            public void onProgressUpdate(int percentage) {
                                // Each file fills an equal share of the bar. Example: with 3
                                // files, the second (pos 1) at 50 percent gives (50 + 100) / 3 =
                                // 50, and the last at 100 percent gives (100 + 200) / 3 = 100.
                                // Integer division rounds down.
                                int overall_prog = (percentage + (pos * 100)) / total_file_length;
                                Log.e("PROGRESS", "onProgressUpdate: " + overall_prog);

                                progressDialog.setProgress(overall_prog);
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                        multipartBody.addFormDataPart("document[" + a + "][1]", file.getName(), requestBody);

                    } else {
                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.file_not_found), "red");
                        ok = false;
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }

            }

            if (ok) {
                final Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().addreputedprofile(
                        multipartBody.build());
                call.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
                    @Override
                    public void getResponse(int status_code, JsonObject jsonObject) {
                        Log.e("TAG", jsonObject.toString());
                        // The progress dialog closes on every reply, success or not, and getError
                        // closes it as well.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        try {
                            JSONObject object = new JSONObject(jsonObject.toString());
                            if (object.getString("ErrorCode").equals("0")) {
                                // The uploaded files are on the server now: they leave the local
                                // list, so a save after a refused profile update does not send
                                // them twice. The reload after the profile update shows them.
                                for (int b = docs_all_arr.size() - 1; b >= 0; b--) {
                                    for (int c = docs_all_arr.get(b).getDocs().size() - 1; c >= 0; c--) {
                                        if (docs_all_arr.get(b).getDocs().get(c).getId() == 0) {
                                            docs_all_arr.get(b).getDocs().remove(c);
                                        }
                                    }
                                    if (docs_all_arr.get(b).getDocs().size() == 0) {
                                        docs_all_arr.remove(b);
                                    }
                                }
                                reputeprofiledocadapterNew.notifyDataSetChanged();
                                UpdateProfileToServer();

                            } else {
                                // Logs whether the refused code was "3"; the user sees the
                                // server's Message either way.
                                Log.e("", "" + object.getString("ErrorCode").equals("3"));
                                ToastHelper.showCustomToast(getActivity(), object.getString("Message"), "red");
                            }

                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void getError(Call<JsonObject> call, String message) {
                        Log.e("error message: ", "" + message);
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }


                    }
                }, call));


            }
        }catch (Exception e){
            // Any exception while building the request also closes the dialog, so the
            // non-cancelable bar does not stay up.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Log.e("error message: ", "" + e.getMessage());
        }
    }
    /**
     * Deletes a stored document on the server by its id, sending the login key and the
     * "user_doccuments" type. The same indices are used again when the reply arrives, so
     * docs_all_arr must keep its order until then.
     */
    public void removePdfFromServer(int titlepos, int docspos){
        String docs_id = String.valueOf(docs_all_arr.get(titlepos).getDocs().get(docspos).getId());
        final Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getDeletePdf(docs_id,new SharedPreferenceHelper
                (getActivity()).getString(Appliterals.Login_key,"0"),"user_doccuments");
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject jsonObject) {
                try {
                    JSONObject object = new JSONObject(jsonObject.toString());
                    if (object.getString("ErrorCode").equals("0")) {
                        // Both calls are remove(int), so they remove by index. A group left empty
                        // is removed too, as in deletePdf.
                        docs_all_arr.get(titlepos).getDocs().remove(docspos);
                        if (docs_all_arr.get(titlepos).getDocs().size()==0){
                            docs_all_arr.remove(titlepos);
                        }
                        reputeprofiledocadapterNew.notifyDataSetChanged();
                    }else{
                        ToastHelper.showCustomToast(getActivity(),object.getString("Message"),"red");
                    }

                }catch (Exception e){
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {

            }
        },call));
    }
    /**
     * Removes the entry at titlepos and docspos. A local id-0 entry goes at once; a stored one
     * goes only after the server confirms. Example: deleting the only entry of a group removes the
     * group as well.
     */
    public void deletePdf(int titlepos, int docspos){
        //check if id==0... selcteted but not uploaded...
        if (docs_all_arr.get(titlepos).getDocs().get(docspos).getId()==0){
            docs_all_arr.get(titlepos).getDocs().remove(docspos);
            if (docs_all_arr.get(titlepos).getDocs().size()==0){
                docs_all_arr.remove(titlepos);
            }
            reputeprofiledocadapterNew.notifyDataSetChanged();

        }else{
            // id greater than zero... remove from serverside..
            removePdfFromServer(titlepos,docspos);
        }
    }
    /**
     * The entry's upload value goes into download_url before branching, since viewpdfFile and
     * downloadUrl both read it from there.
     */
    public void viewPdf(int titlepos, int docspos){
        download_url = docs_all_arr.get(titlepos).getDocs().get(docspos).getUpload();
        if (docs_all_arr.get(titlepos).getDocs().get(docspos).getId()==0){
            // id is 0  not yet uploaded ... selected the pdf file...
            viewpdfFile();

        }else{
            // id is greater than 0 ...

            downloadUrl();

        }
    }
    /**
     * Downloads download_url into the local file given as the first argument, behind a blocking
     * dialog, then opens the result in a PDF viewer.
     */
    public class DownloadPdfAsync extends AsyncTask<String, String, String> {
        String filepath = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the non-cancelable dialog stored in the dialog field, which onPostExecute
            // dismisses.
            Listenerdailogue();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                // filepath is set first so that the catch can delete a partial file.
                filepath = f_url[0];
                String usernamePassword = "USERNAME:PASSWORD";
                String base64EncodedCredentials = Base64.encodeToString(usernamePassword.getBytes(Charset.forName("ISO-8859-1")), Base64.DEFAULT);
                // The URL is built from the download_url field; the argument is only the target
                // file.
                URL url = new URL(Retrofit_Helper.image_base_url+download_url);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.connect();

                // download the file
                InputStream input = null;
                OutputStream output = null;
                try {
                    // For an error status, HttpURLConnection.getInputStream throws an IOException,
                    // which reaches the outer catch.
                    input = new BufferedInputStream(urlConnection.getInputStream());
                    output = new FileOutputStream(f_url[0]);

                    // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                    byte data[] = new byte[1024];

                    while ((count = input.read(data)) != -1) {
                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();
                } finally {
                    // closing streams
                    try {
                        // Output closes first; if that close throws, the inner finally still
                        // closes the input and disconnects.
                        if (output != null) {
                            output.close();
                        }
                    } finally {
                        if (input != null) {
                            input.close();
                        }
                        urlConnection.disconnect();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
                new File(filepath).delete();
            }

            // After an IOException the partial file is deleted, so onPostExecute dismisses the dialog
            // and finds nothing to open.
            return filepath;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // The dialog closes before the existence check, so it goes away even when the download
            // failed.
            dialog.dismiss();
            File pdfFile = new File(filepath);
            if (!pdfFile.exists())
                return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                // The authority is the package name plus a fixed suffix, and FileProvider requires
                // it to match a provider declared for the app.
                Uri pdfPath = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext()
                        .getPackageName() + ".fenvelix.appn.fenvelix.fenvelix.provider",pdfFile);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);

                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                pdfIntent.setDataAndType(pdfPath, "application/pdf");
                try
                {
                    // With no app able to view PDFs, ActivityNotFoundException is caught and
                    // nothing is shown.
                    startActivity(pdfIntent);
                }
                catch(ActivityNotFoundException e)
                {

                }
            } else {
                Uri pdfPath = Uri.fromFile(pdfFile);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pdfIntent.setDataAndType(pdfPath, "application/pdf");
                try
                {
                    startActivity(pdfIntent);
                }
                catch(ActivityNotFoundException e)
                {

                }

            }

        }

    }
    /**
     * Opens an entry that is still local: download_url holds the device path from the file
     * chooser, so nothing is downloaded. It uses the same URI choice as
     * DownloadPdfAsync.onPostExecute.
     */
    public void viewpdfFile(){

        File pdfFile = new File(download_url);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            Uri pdfPath = FileProvider.getUriForFile(getActivity(), getActivity().
                    getApplicationContext().getPackageName()
                    + ".fenvelix.appn.fenvelix.fenvelix.provider",pdfFile);
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);

            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            pdfIntent.setDataAndType(pdfPath, "application/pdf");
            try
            {
                startActivity(pdfIntent);
            }
            catch(ActivityNotFoundException e)
            {

            }
        } else {
            Uri pdfPath = Uri.fromFile(pdfFile);
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pdfIntent.setDataAndType(pdfPath, "application/pdf");
            try
            {
                startActivity(pdfIntent);
            }
            catch(ActivityNotFoundException e)
            {

            }

        }



    }
    /**
     * Downloaded files are cached in Appliterals.fenvelix_path under the file name taken from
     * download_url. If that name already exists, the cached copy is opened and nothing is
     * downloaded. download_url must be set before this is called, as viewPdf does.
     */
    public void downloadUrl(){
        // mkdir creates only the last folder level, so the parent of Appliterals.fenvelix_path
        // must already exist.
        File folder = new File(Appliterals.fenvelix_path);
        if (!folder.exists()) {

            folder.mkdir();
        }
        File file = new File(download_url);
        // The cache is keyed by file name alone, inside fenvelix_path.
        File new_file = new File(Appliterals.fenvelix_path+"/"+file.getName());
        if (!new_file.exists()){
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                // Without write permission only the request is made; onRequestPermissionsResult
                // calls this method again once permission is granted.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},DOWNLOAD_PDF);
            }else{
                try {
                    // An empty file is created before downloading. A failed download deletes it in
                    // doInBackground; otherwise the existence check above would open an empty file
                    // next time.
                    new_file.createNewFile();

                  // The absolute path is the download target passed to doInBackground.
                  new DownloadPdfAsync().execute(new_file.getAbsolutePath());

                }catch (Exception e){
                    // error creating file...
                    Log.e("TAG", e.toString());
                }
            }
        }else{
            // file already exist in the folder..
            // now open it...
            File pdfFile = new File(Appliterals.fenvelix_path+"/"+file.getName());
            // The cached copy is opened with the same URI choice as
            // DownloadPdfAsync.onPostExecute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                Uri pdfPath = FileProvider.getUriForFile(getActivity(), getActivity().
                        getApplicationContext().getPackageName()
                        + ".fenvelix.appn.fenvelix.fenvelix.provider",pdfFile);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);

                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                pdfIntent.setDataAndType(pdfPath, "application/pdf");
                try
                {
                    startActivity(pdfIntent);
                }
                catch(ActivityNotFoundException e)
                {

                }
            } else {
                Uri pdfPath = Uri.fromFile(pdfFile);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pdfIntent.setDataAndType(pdfPath, "application/pdf");
                try
                {
                    startActivity(pdfIntent);
                }
                catch(ActivityNotFoundException e)
                {

                }

            }

        }

    }
    /**
     * Builds the wait dialog for downloads and stores it in dialog. ColorDrawable(0) gives a fully
     * transparent window background behind the layout. Any exception while building it is
     * swallowed.
     */
    public void Listenerdailogue() {
        try {
            dialog = new Dialog(getActivity());
            dialog.setCancelable(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialogue, null);
            dialog.setContentView(view);
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Loads a flag without animation, centre-cropped, with DiskCacheStrategy.ALL caching both the
     * original and the transformed image.
     */
    public void loadflagImage(String flag_url,ImageView img_flag){
        Glide.with(getActivity()).load(flag_url).apply(new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()).into(img_flag);
    }
    public void editprofile(){
        editAllFields();
    }

    /**
     * Gesture listener attached to the country field in onCreateView.
     */
    class GestureTap extends GestureDetector.SimpleOnGestureListener{
        /**
         * onSingleTapConfirmed fires only once the tap cannot start a double tap, so a double tap
         * does not open the drawer. The flow matches selectCountryOfresidence.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Log.i("onSingleTap :",""+e.getAction());
            String country = new DatabaseHelper(getActivity()).getCountrydetails();
            Gson gson = new GsonBuilder().create();
            CountryCurrency feedsData = gson.fromJson(country, CountryCurrency.class);
            List<Country> sub_list = feedsData.getData().getCountry();
            ((HomeActivity)getActivity()).openDrawerCountry(sub_list, new DataAccesServices() {
                @Override
                public void getData(Object data) {
                    country_selected = (Country) data;
                    country_id = country_selected.getId();
                    edt_countryofresidence.setText(country_selected.getName());
                    edt_countrycode.setText(country_selected.getTelephoneCode() + " ");

                    loadflagImage(Retrofit_Helper.image_base_url_notuploaded+country_selected.getFlagImage(),img_country);
                    Log.e("flag_img",Retrofit_Helper.image_base_url_notuploaded+country_selected.getFlagImage());

                }
            });
            return  true;
        }

        /**
         * A double tap is consumed, with only a log entry.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.i("onDoubleTap :",""+e.getAction());
            return  true;
        }
    }

}
