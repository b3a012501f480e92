package fenvelix.appn.fenvelix.fenvelix.models.myrental;

/**
 * The rental_details object of a rental; same shape as ratedusers.RentalDetails (moving_in, moving_out).
 */
public class RentalDetails extends fenvelix.appn.fenvelix.fenvelix.models.ratedusers.RentalDetails {
}
