/*
 * Holds a facilities row with a nested RecyclerView and a more/less toggle; a tap on either the
 * label or the arrow flips a per-holder flag, swaps the label text and arrow icon, and hands the
 * new state with this holder to PropertyDetailAdapter.notifyFacitiyAdapter.
 */
package fenvelix.appn.fenvelix.fenvelix.viewholder;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyDetail;
import fenvelix.appn.fenvelix.fenvelix.propertydetailadapter.PropertyDetailAdapter;

public class Facilitiesholder extends RecyclerView.ViewHolder {
    @BindView(R.id.rec_facility)
    public  RecyclerView rec_facility;
    @BindView(R.id.txtmore)
    public TextView txtmore;
    @BindView(R.id.txt_head)
    public TextView txt_head;
    @BindView(R.id.imgmore)
    public AppCompatImageView imgmore;
    /**
     * 0 means collapsed, with the "more" label and the down arrow; 1 means expanded. The flag
     * lives on the holder, so it starts at 0 for each new holder.
     */
    int loadmore=0;
    PropertyDetail propertyDetail;
    PropertyDetailAdapter propertyDetailAdapter;
    public Facilitiesholder( PropertyDetailAdapter propertyDetailAdapter,View itemView,PropertyDetail propertyDetail) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.propertyDetail=propertyDetail;
        this.propertyDetailAdapter=propertyDetailAdapter;

    }

    @OnClick({R.id.txtmore, R.id.imgmore})
    public void loadMoreitems(){
       if(loadmore==0){
           loadmore=1;
           txtmore.setText(imgmore.getResources().getString(R.string.Less));
           imgmore.setImageResource(R.drawable.ic_arrow_drop_up);
           propertyDetailAdapter.notifyFacitiyAdapter(this,loadmore);
       }
       else {
           loadmore=0;
           txtmore.setText(imgmore.getResources().getString(R.string.FacilitiesHolder_textMore));
           imgmore.setImageResource(R.drawable.ic_arrow_drop_down_ash);
           propertyDetailAdapter.notifyFacitiyAdapter(this,loadmore);

       }
    }
}
