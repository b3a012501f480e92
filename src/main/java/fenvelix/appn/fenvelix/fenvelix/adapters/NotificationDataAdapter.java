/*
 * Lists notifications, one row per Datum, showing the related property's name, the message, a
 * relative or dated time and a read-state dot. onBindViewHolder fills a row and calls
 * convertnotificationtime to turn the UTC creation time into text: a count of seconds, minutes or
 * hours, or a local date. The holder's row click reads the notification's event id and builds an
 * argument Bundle for one of several fragments, which the HomeActivity context then adds. The list
 * and context given to the constructor are shared by binding and by the click handler, which reads
 * the list again at click time.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.MyHistoryFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.MyRequestFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.OfferslistFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyDetailFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyRequestFragment;
import fenvelix.appn.fenvelix.fenvelix.models.notification.Datum;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

public class NotificationDataAdapter extends RecyclerView.Adapter<NotificationDataAdapter.NotificationHolder> {

    /**
     * Used to read string resources and cast to HomeActivity on click, so it must be that
     * activity.
     */
    Context context;
    List<Datum> notificationData;

    public NotificationDataAdapter(Context context, List<Datum> notificationData) {
        this.context = context;
        this.notificationData = notificationData;
    }

    @NonNull
    @Override
    public NotificationDataAdapter.NotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_notificationtest, parent, false);
        return new NotificationHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationHolder holder, int position) {

        // Name, message and time are set only when the notification has a property. Otherwise
        // those views are cleared.
        if (notificationData.get(position).getProperty() != null) {
            if (notificationData.get(position).getProperty().getPropertyName() != null) {
                holder.txt_property_name.setText(notificationData.get(position).getProperty().getPropertyName());
            }
            if (notificationData.get(position).getNotificationMessage() != null) {
                holder.txt_description.setText(notificationData.get(position).getNotificationMessage());
            }
            if (notificationData.get(position).getCreatedAt() != null) {
                String time=notificationData.get(position).getCreatedAt();
                holder.txt_time.setText(convertnotificationtime(time));
            }
        } else {
            holder.txt_property_name.setText("");
            holder.txt_description.setText("");
            holder.txt_time.setText("");
        }

        // A detail of 0 shows the blue dot and any other value the plain dot; both branches set an
        // icon, so a recycled row never keeps the icon it had before.
        if (notificationData.get(position).getDetail().intValue() == 0) {
            holder.img_addproperty.setImageResource(R.drawable.ic_dotblue);
        } else {
            holder.img_addproperty.setImageResource(R.drawable.ic_dot);
        }

    }

    @Override
    public int getItemCount() {
        return notificationData.size();
    }

    /**
     * Returns a single unit: the largest non-zero one among hours, minutes and seconds while the
     * difference is under a day, followed by the matching resource suffix; from one day on it
     * returns the date. Example: 5,400,000 ms gives diffDays 0, diffHours 1 and minutes 30, so the
     * result is "1" followed by hours_ago and the 30 minutes are dropped.
     */
    public String convertnotificationtime(String notificationTime) {

        String convertedTime;
        long minutes = 0;
        Date api_date = null;
        String api_day = null;

        String input_date = notificationTime;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // The input is parsed as UTC, and the printed date is the device's local calendar day.
        DateFormat format1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

        TimeZone.getDefault();
        TimeZone localtime = TimeZone.getTimeZone("UTC");

        format.setTimeZone(localtime);
        format1.setTimeZone(TimeZone.getDefault());
        try {
            api_date = format.parse(input_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The date text is computed before the branches and is returned for any difference of one
        // day or more.
        api_day = format1.format(api_date);


        Date dt2 = new Date();
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(api_date);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(dt2);

        long milis1 = startCal.getTimeInMillis();
        long milis2 = endCal.getTimeInMillis();

        // calculate difference in millisecond
        long diff = milis2 - milis1;
        // month holds whole days, the same value as diffDays; it is divided by 30 below.
        long month = (diff / 86400000);
        // Each unit is taken modulo the next larger one, so 3,725,000 ms splits into 1 hour, 2
        // minutes and 5 seconds.
        long diffHours = diff / (60 * 60 * 1000) % 24;
        long diffDays = diff / (24 * 60 * 60 * 1000);
        String hours = String.valueOf(diffHours);
        long diffsec = diff / 1000 % 60;
        minutes = diff / (60 * 1000) % 60;
        String min = String.valueOf(minutes);

        long monthDays = 30;
        // One month needs 30 days, so a non-zero month count also means diffDays is non-zero, and
        // both outer branches then return api_day.
        long numberOfmonths = (month) / monthDays;

        if (numberOfmonths == 0) {
            if (diffDays == 0) {
                if (diffHours == 0) {
                    if (minutes == 0) {

                        // Under one second the count is 0 and the time text is empty; 45,000 ms
                        // gives "45" followed by seconds_ago.
                        if (diffsec != 0) {
                            convertedTime = diffsec + context.getResources().getString(R.string.seconds_ago);
                        } else {
                            convertedTime = "";
                        }

                    } else {
                        convertedTime = min + context.getResources().getString(R.string.minutes_ago);
                    }
                } else {
                    convertedTime = hours + context.getResources().getString(R.string.hours_ago);
                }
            } else {
                convertedTime = api_day;
            }
        } else {

            convertedTime = api_day;
        }
        return convertedTime;
    }

    /**
     * Holds the four row views that ButterKnife.bind fills, and the row click that routes each
     * notification to a screen.
     */
    public class NotificationHolder extends RecyclerView.ViewHolder {

        TextView txt_property_name;

        TextView txt_description;

        TextView txt_time;

        ImageView img_addproperty;

        public NotificationHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // One listener is set for each holder; it reads the list at the current adapter
            // position, so it follows whichever notification is bound at the time of the click.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a property, the red toast is shown and no screen opens.
                    if (notificationData.get(getAdapterPosition()).getProperty() != null) {
                        if (notificationData.get(getAdapterPosition()).getEvent() != null) {

                            // Event ids 1 to 9 each open a screen; any other id, or a null event,
                            // does nothing. Every branch passes the notification id as a string
                            // under Appliterals.Notification_ID.
                            switch (notificationData.get(getAdapterPosition()).getEvent().getId()) {

                                // Event 1 opens the requests for the property, with its id under
                                // the key "Propertyid".
                                case 1:

                                    if (notificationData.get(getAdapterPosition()).getProperty() != null) {

                                        Fragment propertyrequestFragment = new PropertyRequestFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("Propertyid", notificationData.get(getAdapterPosition()).getProperty().getId());
                                        bundle.putString(Appliterals.Notification_ID, notificationData.get(getAdapterPosition()).getId()+"");
                                        propertyrequestFragment.setArguments(bundle);
                                        ((HomeActivity) context).addFragment(propertyrequestFragment);
                                    }

                                break;

                                // Events 2 and 9 both open MyRequestFragment and pass only the
                                // notification id.
                                case 2:

                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString(Appliterals.Notification_ID, notificationData.get(getAdapterPosition()).getId()+"");
                                    Fragment fragment_requestChat = new MyRequestFragment();
                                    fragment_requestChat.setArguments(bundle2);
                                    ((HomeActivity) context).addFragment(fragment_requestChat);


                                break;

                                // Event 3 opens the offers for the property and passes its id,
                                // name and type.
                                case 3:


                                    if (notificationData.get(getAdapterPosition()).getProperty() != null) {
                                        Fragment frag_offers_list = new OfferslistFragment();

                                        Bundle bundle3 = new Bundle();
                                        bundle3.putInt("Property", notificationData.get(getAdapterPosition()).getProperty().getId());
                                        bundle3.putString("Property_name", notificationData.get(getAdapterPosition()).getProperty().getPropertyName());
                                        bundle3.putInt("Property_type", notificationData.get(getAdapterPosition()).getProperty().getPropertyType());
                                        bundle3.putString(Appliterals.Notification_ID, notificationData.get(getAdapterPosition()).getId()+"");
                                        frag_offers_list.setArguments(bundle3);

                                        ((HomeActivity) context).addFragment(frag_offers_list);
                                    }

                                break;

                                // Event 4 opens the property detail with origin "myrequest" and
                                // list position -1, and also passes the moving-in and moving-out
                                // values from the notification's date object.
                                case 4:

                                    Bundle bundle4 = new Bundle();
                                    bundle4.putInt("Property", notificationData.get(getAdapterPosition()).getProperty().getId());
                                    bundle4.putInt("adapterPostion", -1);
                                    bundle4.putInt("saletype",notificationData.get(getAdapterPosition()).getProperty().getPropertyType());
                                    bundle4.putString("is_fromMyproperty", "myrequest");
                                    bundle4.putString("moving_in", notificationData.get(getAdapterPosition()).getNotificationdate().getMovingIn());
                                    bundle4.putString("moving_out", notificationData.get(getAdapterPosition()).getNotificationdate().getMovingOut());
                                    bundle4.putString(Appliterals.Notification_ID, notificationData.get(getAdapterPosition()).getId()+"");
                                    Fragment fragment_propertydetail1 = new PropertyDetailFragment();
                                    fragment_propertydetail1.setArguments(bundle4);
                                    ((HomeActivity) context).addFragment(fragment_propertydetail1);


                                break;

                                // Event 5 opens the history list with only the notification id.
                                case 5:
                                    Bundle bundle5 = new Bundle();
                                    bundle5.putString(Appliterals.Notification_ID, notificationData.get(getAdapterPosition()).getId()+"");
                                    Fragment fragment_history_list = new MyHistoryFragment();
                                    fragment_history_list.setArguments(bundle5);
                                    ((HomeActivity) context).addFragment(fragment_history_list);


                                    break;

                                // Event 6 opens the property detail with isfromsearch set to false
                                // and no position or origin key.
                                case 6:
                                    if (notificationData.get(getAdapterPosition()).getProperty() != null) {
                                        Fragment fragment_propertydetail = new PropertyDetailFragment();
                                        Bundle bundle6 = new Bundle();
                                        bundle6.putInt("Property", notificationData.get(getAdapterPosition()).getProperty().getId());
                                        bundle6.putInt("saletype", notificationData.get(getAdapterPosition()).getProperty().getPropertyType());
                                        bundle6.putString(Appliterals.Notification_ID, notificationData.get(getAdapterPosition()).getId()+"");
                                        bundle6.putBoolean("isfromsearch", false);
                                        fragment_propertydetail.setArguments(bundle6);
                                        ((HomeActivity) context).addFragment(fragment_propertydetail);
                                    }

                                    break;
                                // Events 7 and 8 build the same bundle and open the property
                                // detail with origin "myproperty" and list position -1.
                                case 7:

                                    Bundle bundle7 = new Bundle();
                                    bundle7.putInt("Property", notificationData.get(getAdapterPosition()).getProperty().getId());
                                    bundle7.putInt("adapterPostion", -1);
                                    bundle7.putInt("saletype",notificationData.get(getAdapterPosition()).getProperty().getPropertyType());
                                    bundle7.putString("is_fromMyproperty", "myproperty");
                                    bundle7.putString(Appliterals.Notification_ID, notificationData.get(getAdapterPosition()).getId()+"");
                                    Fragment fragment_propertydetail17 = new PropertyDetailFragment();
                                    fragment_propertydetail17.setArguments(bundle7);
                                    ((HomeActivity) context).addFragment(fragment_propertydetail17);


                                    break;
                                    case 8:

                                        Bundle bundle8 = new Bundle();
                                        bundle8.putInt("Property", notificationData.get(getAdapterPosition()).getProperty().getId());
                                        bundle8.putInt("adapterPostion", -1);
                                        bundle8.putInt("saletype",notificationData.get(getAdapterPosition()).getProperty().getPropertyType());
                                        bundle8.putString("is_fromMyproperty", "myproperty");
                                        bundle8.putString(Appliterals.Notification_ID, notificationData.get(getAdapterPosition()).getId()+"");
                                        Fragment fragment_propertydetail18 = new PropertyDetailFragment();
                                        fragment_propertydetail18.setArguments(bundle8);
                                        ((HomeActivity) context).addFragment(fragment_propertydetail18);

                                        break;


                                    case 9:

                                        Bundle bundle9 = new Bundle();
                                        bundle9.putString(Appliterals.Notification_ID, notificationData.get(getAdapterPosition()).getId()+"");
                                        Fragment myRequestFragment = new MyRequestFragment();
                                        myRequestFragment.setArguments(bundle9);
                                        ((HomeActivity) context).addFragment(myRequestFragment);

                                    break;


                            }
                        }

                    }
                    else
                    {
                        // The message comes from string resources, and "red" selects the toast's
                        // colour style.
                        ToastHelper.showCustomToast(context,context.getResources().getString(R.string.this_property_is_not_exsisting),"red");
                    }
                }
            });
        }

    }


}
