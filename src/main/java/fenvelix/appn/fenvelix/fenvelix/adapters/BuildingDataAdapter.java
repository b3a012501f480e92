/*
 * Shows candidate buildings as cards and lets the user pick one for a property. onBindViewHolder
 * fills in the name, description and location, loads the image with Glide, and styles the card by
 * the item's selected flag. Taps go to clickonBuilding, which keeps at most one item selected and
 * tells the AddBuildingFragment which building and position were chosen. It then redraws all rows
 * so the previous choice loses its highlight.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.fragments.AddBuildingFragment;
import fenvelix.appn.fenvelix.fenvelix.models.googleapimodel.BuildingData;

public class BuildingDataAdapter extends RecyclerView.Adapter<BuildingDataAdapter.BuildingHolder> {
    AddBuildingFragment addBuildingFragment;
    Context context;
    List<BuildingData> buildingData;

    public BuildingDataAdapter(Context context, List<BuildingData> buildingData, AddBuildingFragment addBuildingFragment) {
        this.context = context;
        this.buildingData = buildingData;
        this.addBuildingFragment=addBuildingFragment;
    }

    @Override
    public BuildingHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View v = inflater.inflate(R.layout.layout_building_data_adapter, parent, false);
        return new BuildingDataAdapter.BuildingHolder(v);
    }

    @Override
    public void onBindViewHolder(BuildingHolder holder, int position) {
        holder.txt_buildingname.setText(buildingData.get(position).getName());
        holder.txt_description.setText(buildingData.get(position).getDescription());
        holder.txt_address.setText(buildingData.get(position).getLocation());
        // An id of 0 treats the file path as a complete location for Glide to load, with no base
        // URL and no header. Any other id treats it as a path relative to
        // Retrofit_Helper.image_base_url.
        if (buildingData.get(position).getId()==0){
            String filePath = buildingData.get(position).getFileUpload();
            Log.e("ImageURL",filePath);
            // DiskCacheStrategy.ALL caches both the downloaded data and the decoded image. The
            // placeholder shows while loading, including on a recycled row, until the new image
            // arrives.
            Glide.with(context).load(filePath)
                    .apply(new RequestOptions()
                    .placeholder(R.drawable.kolo_placeholder_new)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.img_property_img);
        }else{
            String filePath = Retrofit_Helper.image_base_url + buildingData.get(position).getFileUpload();
            Log.e("ImageURL",filePath);
            // The credentials are Base64-encoded with NO_WRAP so the header value stays on one
            // line: "Basic " followed by the encoded text.
            String credentials = "USERNAME:PASSWORD";
            String auth = "Basic "
                    + Base64.encodeToString(credentials.getBytes(),
                    Base64.NO_WRAP);
            LazyHeaders.Builder b = new LazyHeaders.Builder();
            b.addHeader("Authorization", auth);
            // GlideUrl carries the built headers, so Glide sends the Authorization header when it
            // fetches this image.
            GlideUrl url = new GlideUrl(filePath, b.build());
            Glide.with(context).load(url)
                    .apply(new RequestOptions().placeholder(R.drawable.kolo_placeholder_new).dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.img_property_img);
        }if (buildingData.get(position).getSelected()==1){
            // getDimension returns pixels, so the selected card's elevation scales with screen
            // density, while the unselected value of 5 is a raw pixel count.
            int elevation = (int) context.getResources().getDimension(R.dimen.dimen_10dp);

            holder.card.setCardElevation(elevation);
            holder.card.setCardBackgroundColor(Color.parseColor("#e8e8e8"));
        }else{
            holder.card.setCardBackgroundColor(Color.parseColor("#ffffff"));
            holder.card.setCardElevation(5);
        }

    }


    @Override
    public int getItemCount() {
        return buildingData.size();
    }

    public class BuildingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_property_img)
        ImageView img_property_img;
        @BindView(R.id.txt_buildingname)
        TextView txt_buildingname;
        @BindView(R.id.txt_description)
        TextView txt_description;
        @BindView(R.id.txt_address)
        TextView txt_address;
        @BindView(R.id.card)
        CardView card;
        @BindView(R.id.layout_card)
        LinearLayout layout_card;

        public BuildingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Five views route here. The method clears every item's flag, sets the tapped one, reports
         * to the fragment, then refreshes every row. Example: with three items and the second
         * selected, tapping the third leaves the flags as [0,0,1] and redraws all three cards.
         */
        @OnClick({R.id.img_property_img, R.id.txt_buildingname, R.id.txt_description, R.id.txt_address, R.id.card})
        public void clickonBuilding() {
            for (BuildingData buildingData1 : buildingData) {
                buildingData1.setSelected(0);
            }
            buildingData.get(getAdapterPosition()).setSelected(1);
            addBuildingFragment.AddBuildingforProperty(buildingData.get(getAdapterPosition()),getAdapterPosition());
            // The full range is refreshed because the previously selected row, wherever it is,
            // must be redrawn as unselected.
            notifyItemRangeChanged(0, buildingData.size());

        }


    }
}
