/*
 * Shows one user's profile: onCreateView reads the owner id and an optional review type from the
 * arguments, then getProfileDetails sends a single Retrofit request. Its response fills the name,
 * email, overall rating, newest review, a strip of reviewer avatars and a document list, while
 * setCountryFromlist adds the country name and phone prefix from a country list kept in the local
 * database. downloadUrl opens a cached PDF or fetches it on a background task behind a modal
 * dialog; it first asks for storage permission if needed, and onRequestPermissionsResult retries
 * it. ownerid, review_type and userdata are shared between these steps, and makeCall and sendEmail
 * read userdata, so they work only after the profile response has arrived.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.fenvelix.universalloader.UniversalimageBuilder;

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
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.Reputedprofiledocadapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.ReviewImageAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.databasehelper.DatabaseHelper;
import fenvelix.appn.fenvelix.fenvelix.models.Country;
import fenvelix.appn.fenvelix.fenvelix.models.CountryCurrency;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.Profile;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.Review;
import fenvelix.appn.fenvelix.fenvelix.models.Profile.TotalAverage;
import fenvelix.appn.fenvelix.fenvelix.models.ratedusers.UserImage;
import fenvelix.appn.fenvelix.fenvelix.models.rating.RatingAverage;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

public class OwnerprofileFragment extends Fragment {

    /**
     * Request code that pairs the storage permission request in downloadUrl with its result in
     * onRequestPermissionsResult.
     */
    public static final int DOWNLOAD_PDF_PRO=114;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * ButterKnife assigns every annotated view field below during bind in onCreateView, and they
     * are null before that call.
     */
    @BindView(R.id.img_rewiew_user_profile)
    ImageView img_review_user;
    @BindView(R.id.circleimg_prpty_owner)
    CircleImageView circleimg_prpty_owner;

    @BindView(R.id.ratingBar1)
    RatingBar ratingBar1;

    @BindView(R.id.txt_name)
    TextView txt_name;

    @BindView(R.id.txt_location)
    TextView txt_location;

    @BindView(R.id.txt_rating)
    TextView txt_rating;

    @BindView(R.id.txt_mob)
    TextView txt_mob;

    @BindView(R.id.txt_email)
    TextView txt_email;

    @BindView(R.id.rec_reviewby_user)
    RecyclerView rec_allusers;

    @BindView(R.id.rec_alldocuments)
    RecyclerView rec_alldocuments;


    @BindView(R.id.txt_nt_found)
    TextView txt_nt_found;


    @BindView(R.id.txt_reviews_nt_found)
    TextView txt_reviews_nt_found;


    @BindView(R.id.lin_review_lay)
    LinearLayout lin_review_lay;

    @BindView(R.id.txt_username_riview)
    TextView txt_username_riview;

    @BindView(R.id.txt_user_status_review)
    TextView txt_user_status_review;

    @BindView(R.id.txt_rating_review)
    TextView txt_rating_review;

    @BindView(R.id.txt_location_review)
    TextView txt_location_review;

    @BindView(R.id.txt_review_discription)
    TextView txt_review_discription;

    @BindView(R.id.ratingBar_review)
    RatingBar ratingBar_review;


    @BindView(R.id.txt_seeall)
    TextView txt_seeall;

    @BindView(R.id.txt_date_review)
    TextView txt_date_review;

    @BindView(R.id.txt_rat_riview_title)
    TextView txt_rat_riview_title;



   /**
    * Root of the inflated layout, kept so the same view is returned after binding.
    */
   View view;
    /**
     * Parsed profile response. It stays null until the request succeeds, and makeCall, sendEmail
     * and setCountryFromlist dereference it.
     */
    Profile userdata;
   /**
    * An empty string means not yet resolved; getProfileDetails replaces it with "1" or "2" before
    * sending the request.
    */
   String review_type="";
    int ownerid;
    /**
     * Rebuilt on every successful response, together with a new horizontal layout manager for
     * rec_allusers.
     */
    ReviewImageAdapter reviewImageAdapter;
    /**
     * Reused across responses and cleared before refilling, so a repeated response does not append
     * duplicate avatars.
     */
    List<UserImage> userImages_arr=new ArrayList<>();

    /**
     * Progress dialog created by Listenerdailogue in onPreExecute and dismissed in onPostExecute
     * of the download task.
     */
    Dialog dialog;

    private String mParam1;
    private String mParam2;

    public OwnerprofileFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment OwnerprofileFragment.
     */
    public static OwnerprofileFragment newInstance(String param1, String param2) {
        // The two strings are stored under ARG_PARAM1 and ARG_PARAM2 and read back into mParam1
        // and mParam2 in onCreate.
        OwnerprofileFragment fragment = new OwnerprofileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor and never given
        // a bundle.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
      view= inflater.inflate(R.layout.fragment_ownerprofile, container, false);
        // Binding must happen before getProfileDetails, because its callback writes to the bound
        // views.
        ButterKnife.bind(this,view);

        ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.profile));


        // getArguments must be non-null here or this throws; getInt returns 0 when the "Ownerid"
        // key is absent.
        ownerid=getArguments().getInt("Ownerid");

       // A caller-supplied review type is used as is; otherwise getProfileDetails derives it by
       // comparing ownerid with the stored login key.
       if (getArguments().containsKey("review_type")) {
           review_type = getArguments().getString("review_type");
       }
       else
       {
           review_type = "";
       }

        // The request is asynchronous, so the title set on the next lines is in place long before
        // the response fills the other views.
        getProfileDetails();

        txt_rat_riview_title.setText(getActivity().getResources().getString(R.string.reviews_rating));

      return view;
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the download request code is handled; any other request code just falls through to
        // the superclass.
        if(requestCode==DOWNLOAD_PDF_PRO){
            // grantResults can be empty when the request is interrupted. On denial nothing is
            // retried, and the user must trigger the download again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadUrl(download_pdf_url);
            }

        }
    }

    /**
     * The last URL passed to downloadUrl. It is read by the permission callback to retry the
     * download.
     */
    String download_pdf_url = "";



    /**
     * Only the last path segment of url names the cached copy, e.g. "docs/a.pdf" becomes
     * fenvelix_path + "/a.pdf". An existing copy is opened without any network access. Otherwise
     * write permission is needed first; lacking it, a request is made and the method returns, to
     * be re-entered from onRequestPermissionsResult.
     */
    public void downloadUrl(String url) {

        // Saved before anything else so that a retry after the permission dialog uses the same
        // URL.
        download_pdf_url = url;

         /*Path of folder for fenvelix*/

        File file1=new File(Appliterals.fenvelix_path);

        if(!file1.exists()){
            // mkdir creates only the last folder, so the parent of fenvelix_path has to exist
            // already.
            file1.mkdir();
        }

        /*get pdf name*/

        File filepdf=new File(url);

        /*get existing file*/

        File file = new File(Appliterals.fenvelix_path + "/" + filepdf.getName());

        // An existing file counts as downloaded. The empty placeholder made by createNewFile below
        // is deleted again by doInBackground if the download fails, so the next call retries it.
        if (!file.exists()) {

            // Permission is checked only when a download is needed; opening an existing copy asks
            // for none.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {

                String[] permissions = new String[1];
                permissions[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                // Returns at once; the download continues only from onRequestPermissionsResult
                // when the user grants the permission.
                requestPermissions(permissions,DOWNLOAD_PDF_PRO);


            } else {

                try {

                    file.createNewFile();

                    // The argument order matches the task: params[0] is the local path and
                    // params[1] is the relative URL.
                    new DownloadPdfAsync().execute(file.getAbsolutePath(), url);

                } catch (Exception e) {

                    // If createNewFile throws, the error is only logged: no task starts and no
                    // dialog is shown.
                    Log.e("TAG", e.toString());
                }
            }
        } else {

             /*else already downloaded*/

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri =FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".fenvelix.appn.fenvelix.fenvelix.provider", file);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Lets the receiving viewer read the content URI, which it could not open
                // otherwise.
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                pdfIntent.setDataAndType(uri, "application/pdf");
                // ActivityNotFoundException means no installed app handles application/pdf; it is
                // caught and nothing is shown.
                try {
                    startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {

                }
            } else {

                // Below Android N a plain file URI can still be passed to another app, so no
                // FileProvider or URI grant is needed.
                Uri uri =Uri.fromFile(file);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pdfIntent.setDataAndType(uri, "application/pdf");

                try {
                    startActivity(pdfIntent);
                }
                catch (ActivityNotFoundException e)
                {

                }
            }
        }
    }






    /**
     * params[0] is the destination path. The source is image_base_url + params[1], the URL given
     * when the task was started. On IOException the partial file is deleted and nothing is opened.
     */
    public class DownloadPdfAsync extends AsyncTask<String,String,String>
    {

        /**
         * Runs on the UI thread before doInBackground, so the modal dialog is up before the
         * network work starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Listenerdailogue();
        }

        ProgressDialog progressDialog;

        /**
         * Download target shared between background and UI threads. It holds the path on success
         * and "" on failure, which onPostExecute reads instead of its argument.
         */
        String filepath="";

        @Override
        protected String doInBackground(String... params) {

            HttpURLConnection conexion = null;
            InputStream input = null;
            OutputStream output = null;
            boolean failed = false;

            try {

                // Assigned first so that any later failure, even a malformed URL, still knows
                // which placeholder file to delete.
                filepath=params[0];


                String username = "USERNAME";
                String password = "PASSWORD";
                String authString = username + ":" + password;

                String authStringEnc = Base64.encodeToString(authString.getBytes(Charset.forName("ISO-8859-1")), Base64.DEFAULT);

                // params[1] is appended unchanged to image_base_url, so it must be a path relative
                // to that base.
                URL url = new URL(Retrofit_Helper.image_base_url+params[1]);

                conexion = (HttpURLConnection) url.openConnection();
                conexion.setRequestMethod("GET");
                // For an HTTP error status (400 and above), getInputStream throws an IOException,
                // so such a response ends in the failure path rather than saving an error page.
                conexion.connect();

                input = new BufferedInputStream(conexion.getInputStream());
                output = new FileOutputStream(params[0]);

                // Copies in 1024-byte chunks and writes only the count actually read; for example,
                // a 2500-byte file is written as 1024, 1024 and 452 bytes.
                byte data[] = new byte[1024];

                int count;

                while ((count = input.read(data)) != -1) {

                    // writing data to file
                    output.write(data, 0, count);
                }
                output.flush();

                // closing streams
                output.close();
                input.close();

            }
            catch (IOException e)
            {
               e.printStackTrace();
               failed = true;
            }
            finally {
                // Runs on both success and failure. Close errors are ignored, so they cannot turn
                // a finished download into a failure, and disconnect releases the connection.
                try { if (output != null) output.close(); } catch (IOException ignored) { }
                try { if (input != null) input.close(); } catch (IOException ignored) { }
                if (conexion != null) conexion.disconnect();
            }

            // Deletes the partial or empty placeholder so the existence check in downloadUrl does
            // not later treat it as a finished download.
            if (failed) {
                new File(filepath).delete();
                filepath = "";
            }

            return filepath;


        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Dismissed before the activity check so the non-cancelable dialog never stays on
            // screen after the task ends.
            dialog.dismiss();

            // getActivity is null when the fragment was detached during the download. In that case
            // the file stays saved but is not opened.
            if (getActivity() == null) {
                return;
            }

            // An empty path is the failure marker set in doInBackground.
            if (filepath.equals("")) {
                ToastHelper.showCustomToast(getActivity(), "Unable to download the document", "red");
                return;
            }

            File file = new File(filepath);

            // Same viewer launch as in downloadUrl, applied to the freshly saved file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri =FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".fenvelix.appn.fenvelix.fenvelix.provider", file);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                pdfIntent.setDataAndType(uri, "application/pdf");
                try {
                    startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {

                }
            } else {

                Uri uri =Uri.fromFile(file);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pdfIntent.setDataAndType(uri, "application/pdf");

                try {
                    startActivity(pdfIntent);
                }
                catch (ActivityNotFoundException e)
                {

                }
            }


        }
    }





    /**
     * Builds the modal, non-cancelable wait dialog from R.layout.dialogue with no title and a
     * transparent window background, and stores it in the dialog field. Any exception while
     * building or showing it is caught and ignored, so no dialog appears in that case.
     */
    public void Listenerdailogue() {

        try {

            dialog = new Dialog(getActivity());
            dialog.setCancelable(false);
            // requestWindowFeature must be called before setContentView, or Android throws, so
            // this order has to stay.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

             /*Style for dailog box*/

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            LayoutInflater inflater = LayoutInflater.from(getActivity());

            View promptView = inflater.inflate(R.layout.dialogue, null);

            dialog.setContentView(promptView);
            dialog.show();


        } catch (Exception e) {
        }

    }

    /**
     * Opens the full review list for the same owner. It passes the same id and the already
     * resolved review_type under the keys this fragment itself reads, and the host activity adds
     * the new fragment.
     */
    public void gotoAllReviewsPage(){

        Bundle data = new Bundle();   //Use bundle to pass data
        data.putInt("Ownerid", ownerid);
        data.putString("review_type", review_type);

        Fragment fragment=new AllReviewsFragment();
        fragment.setArguments(data);

        ((HomeActivity)getActivity()).addFragment(fragment);

    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. It dials the stored number as is, without the telephone code shown in txt_mob, and
     * throws if userdata is still null.
     */
    public void makeCall(){

        Uri number = Uri.parse("tel:" + userdata.getData().getData().getMobileNumber().trim());

        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        startActivity(callIntent);
    }

    /**
     * Uri.fromParts encodes the address into a mailto URI. ACTION_SENDTO with that URI limits the
     * chooser to apps that handle mailto, and it throws if userdata is still null.
     */
    public void sendEmail(){

        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto",userdata.getData().getData().getEmail(), null));
        startActivity(Intent.createChooser(intent, "Choose an Email client :"));
    }

    /**
     * Resolves review_type, sends the profile request, and fills every profile view from its
     * response.
     */
    public void getProfileDetails(){

        // "0" is returned when no login key has been stored.
        String loginkey = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0");

        // With no type given, a profile whose id equals the login key gets "1" and any other gets
        // "2". For example, ownerid 42 with key "42" gives "1", while key "7" gives "2".
        if(review_type.equalsIgnoreCase("")){
            if(String.valueOf(ownerid).trim().equalsIgnoreCase(loginkey)) {
                review_type = "1";
            }
            else
            {
                review_type = "2";
            }

        }


        Retrofit_Helper retrofit_helper =new Retrofit_Helper();

        Call<JsonObject> call=retrofit_helper.getRetrofitBuilder().getProfilePageNew(String.valueOf(ownerid),review_type);

        // The callback runs when the response arrives; in it, every step from parsing to binding
        // happens inside one try block.
        ResponseHandler responseHandler=new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int response_code, JsonObject response) {


                // Any exception, such as a missing field or an empty list, is logged and stops the
                // rest of the update, so views set before it keep their new values.
                try {

                    // The Gson tree is reparsed with org.json only to read ErrorCode and Message
                    // as strings; "0" means success.
                    JSONObject loginobject=new JSONObject(response.toString());

                    if(loginobject.getString("ErrorCode").equals("0")){

                        Gson gson=new GsonBuilder().create();

                        // Must be assigned before setCountryFromlist runs, because that method
                        // reads the mobile number from userdata.
                        userdata=gson.fromJson(response,Profile.class);


                        txt_name.setText(userdata.getData().getData().getFirstName()+" "+userdata.getData().getData().getLastName());


                          setCountryFromlist(userdata.getData().getData().getCountryResidence());

                        txt_email.setText(userdata.getData().getData().getEmail());


                        // With at least one review, the overall score, newest review and avatar
                        // strip are shown; otherwise the rating is reset to 0.0 and the no-reviews
                        // text appears.
                        if( userdata.getData().getReviews().size()>0) {

                            // Only the first TotalAverage entry is used, and an empty string
                            // leaves txt_rating and ratingBar1 unchanged.
                            String overallstring = userdata.getData().getTotalAverage().get(0).getTotalAverage();


                            // The English symbols force '.' as the decimal separator on every
                            // device locale, and "0.0" keeps one decimal place: 3.67 shows as
                            // "3.7" and 4 as "4.0".
                            DecimalFormat df = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH));

                            if (!overallstring.equalsIgnoreCase("")) {
                                double overallcount = Double.parseDouble(overallstring);

                                txt_rating.setText(df.format(overallcount));


                                ratingBar1.setRating((float) overallcount);
                            }


                            List<Review> allreviews = userdata.getData().getReviews();


                            lin_review_lay.setVisibility(View.VISIBLE);
                            txt_reviews_nt_found.setVisibility(View.GONE);

                            // The first element of the reviews list is the one shown in the single
                            // review card.
                            txt_username_riview.setText(userdata.getData().getReviews().get(0).getUsersProfile().getFirstName());
                            txt_location_review.setText(userdata.getData().getReviews().get(0).getUsersProfile().getUserCountry().getName());


                            // Unlike the overall score, this aggregate is parsed without an empty
                            // check.
                            String overallstring_reviewttt = userdata.getData().getReviews().get(0).getRatingAverage().get(0).getAggregate();

                            double overallcount_reviewttt = Double.parseDouble(overallstring_reviewttt);

                            txt_rating_review.setText(df.format(overallcount_reviewttt));


                            ratingBar_review.setRating((float) overallcount_reviewttt);


                            // The status label in the review card follows the review type resolved
                            // earlier, not data from the review itself.
                            if (review_type.equalsIgnoreCase("1")) {


                                txt_user_status_review.setText(getActivity().getResources().getString(R.string.previews_tenant));
                            } else {

                                txt_user_status_review.setText(getActivity().getResources().getString(R.string.property_owner));
                            }


                            txt_review_discription.setText(userdata.getData().getReviews().get(0).getComment());


                            // A value of the form year-month-day, a space and a time is reordered
                            // to day/month/year. The time part is dropped.
                            String dateTime = userdata.getData().getReviews().get(0).getCreatedAt();

                            String[] dateTime_array=dateTime.split(" ");

                            String[] date_array=dateTime_array[0].split("-");

                            String rev_Date = date_array[2] +"/"+date_array[1]+ "/" + date_array[0];

                            txt_date_review.setText(rev_Date);


                            // Without an image URL the card keeps the image from the layout.
                            if (userdata.getData().getReviews().get(0).getUsersProfile().getImage() != null) {

                                new UniversalimageBuilder(getActivity()).getImageloadConfigProfilePic(Retrofit_Helper.image_base_url + userdata.getData().getReviews().get(0).getUsersProfile().getImage(), img_review_user);
                            }

                            // "See all" appears only when there is more than the one review shown
                            // in the card.
                            if (allreviews.size() > 1) {


                                txt_seeall.setVisibility(View.VISIBLE);
                            } else {

                                txt_seeall.setVisibility(View.GONE);
                            }
                            userImages_arr.clear();
                            // With more than three reviews, the strip holds two avatars and a
                            // count tile reading "3+". For example, 5 reviews give avatars 1 and 2
                            // plus "3+".
                            if(allreviews.size()>3) {


                                for (int i = 0; i < 2; i++) {

                                    UserImage userImage = new UserImage();


                                    if (allreviews.get(i).getUsersProfile().getImage() != null) {

                                        userImage.setImage_url(allreviews.get(i).getUsersProfile().getImage());

                                    } else {
                                        userImage.setImage_url("");
                                    }
                                    userImage.setIs_show_count(false);
                                    // For avatars, the count field holds the 1-based position with
                                    // is_show_count false; only the last tile shows its count.
                                    userImage.setCount(String.valueOf(i + 1));

                                    userImages_arr.add(userImage);
                                }
                                UserImage userImage = new UserImage();
                                userImage.setImage_url("");
                                userImage.setIs_show_count(true);
                                userImage.setCount("3+");

                                userImages_arr.add(userImage);
                                reviewImageAdapter = new ReviewImageAdapter(getActivity(), userImages_arr);
                                rec_allusers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                                rec_allusers.setAdapter(reviewImageAdapter);
                            }
                            else
                            {
                                // With one to three reviews there is one avatar each, followed by
                                // a tile with the total. For example, 2 reviews give avatars 1 and
                                // 2 plus a tile "2".
                                for (int i = 0; i < allreviews.size(); i++) {

                                    UserImage userImage = new UserImage();


                                    if (allreviews.get(i).getUsersProfile().getImage() != null) {

                                        userImage.setImage_url(allreviews.get(i).getUsersProfile().getImage());

                                    } else {
                                        userImage.setImage_url("");
                                    }
                                    userImage.setIs_show_count(false);
                                    userImage.setCount(String.valueOf(i + 1));

                                    userImages_arr.add(userImage);
                                }


                               UserImage userImage = new UserImage();
                                userImage.setImage_url("");
                                userImage.setIs_show_count(true);
                                userImage.setCount(String.valueOf(allreviews.size()));

                                userImages_arr.add(userImage);
                                reviewImageAdapter = new ReviewImageAdapter(getActivity(), userImages_arr);
                                rec_allusers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                                rec_allusers.setAdapter(reviewImageAdapter);

                            }







                        }


                        else
                        {

                            txt_rating.setText("0.0");


                            ratingBar1.setRating((float) 0);


                            lin_review_lay.setVisibility(View.GONE);

                            txt_reviews_nt_found.setVisibility(View.VISIBLE);

                        }

                      // The owner's picture is loaded whether or not there are reviews.
                      new UniversalimageBuilder(getActivity()).getImageloadConfigProfilePic(Retrofit_Helper.image_base_url + userdata.getData().getData().getImage(), circleimg_prpty_owner);

                       // The document adapter receives this fragment as well as the documents. An
                       // empty list hides the recycler and shows the not-found text.
                       if(userdata.getData().getDocs().size()>0){


                           rec_alldocuments.setVisibility(View.VISIBLE);

                           txt_nt_found.setVisibility(View.GONE);
                           Reputedprofiledocadapter reputedprofiledocadapter=new Reputedprofiledocadapter(getActivity(),userdata.getData().getDocs(),OwnerprofileFragment.this);
                           rec_alldocuments.setLayoutManager(new LinearLayoutManager(getActivity()));
                           rec_alldocuments.setAdapter(reputedprofiledocadapter);


                       }
                       else
                       {
                           rec_alldocuments.setVisibility(View.GONE);

                           txt_nt_found.setVisibility(View.VISIBLE);
                       }

                    }
                    else {


                        // A nonzero ErrorCode only shows the server's Message; the views keep
                        // their inflated state.
                        ToastHelper.showCustomToast(getActivity(),loginobject.getString("Message"),"red");

                    }
                }catch (Exception e){ Log.e("TAG",e.toString());}



            }

            // Errors delivered here leave the view as inflated, with no message.
            @Override
            public void getError(Call<JsonObject> response, String error_message) {

            }
        },call);
        // A Retrofit Call can run only once; enqueueing a clone leaves the call object given to
        // the handler unexecuted.
        call.clone().enqueue(responseHandler);




    }


    /**
     * Parses the country list stored in DatabaseHelper and searches it in order for countryId. On
     * the first match it sets txt_location and txt_mob, for example telephone code 44 and number
     * "12345" give "+44 12345". With no match both views keep their layout text, and userdata must
     * already be set.
     */
    public void setCountryFromlist(int countryId){

        DatabaseHelper helper=new DatabaseHelper(getActivity());
        String countrylist=helper.getCountrydetails();


        Gson gsonBuilder = new GsonBuilder().create();

        CountryCurrency countryCurrency =gsonBuilder.fromJson(countrylist,CountryCurrency.class);

        List<Country> allcountry=countryCurrency.getData().getCountry();

        for(Country c:allcountry){

            if(c.getId().intValue()==countryId){

                txt_location.setText(c.getName());


                txt_mob.setText("+"+c.getTelephoneCode()+" "+userdata.getData().getData().getMobileNumber());


                break;
            }
        }


    }

}
