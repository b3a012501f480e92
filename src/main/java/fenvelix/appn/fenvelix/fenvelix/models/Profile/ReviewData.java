/*
 * Groups a profile's reviews by role. It holds reviews received as owner and as tenant, each with
 * its own list of total-average entries, and all four lists are read from snake_case JSON keys.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReviewData {

    /**
     * Every list starts empty, so a response that leaves out a key still gives an empty list. An
     * explicit JSON null for a key makes Gson store null instead, and each setter also accepts
     * null, so callers cannot assume a non-null list after either.
     */
    @SerializedName("reviews_as_owner")
    @Expose
    private List<ReviewsAsOwner> reviewsAsOwner = new ArrayList<>();
    /**
     * The averages come as a list of single-value objects. A caller usually reads element 0, so it
     * must check the size first, because the list may be empty.
     */
    @SerializedName("owner_total_average")
    @Expose
    private List<OwnerTotalAverage> ownerTotalAverage = new ArrayList<>();
    @SerializedName("reviews_as_tenant")
    @Expose
    private List<ReviewsAsTenant> reviewsAsTenant = new ArrayList<>();
    @SerializedName("tenant_total_average")
    @Expose
    private List<TenantTotalAverage> tenantTotalAverage = new ArrayList<>();

    public List<ReviewsAsOwner> getReviewsAsOwner() {
        return reviewsAsOwner;
    }

    public void setReviewsAsOwner(List<ReviewsAsOwner> reviewsAsOwner) {
        this.reviewsAsOwner = reviewsAsOwner;
    }

    public List<OwnerTotalAverage> getOwnerTotalAverage() {
        return ownerTotalAverage;
    }

    public void setOwnerTotalAverage(List<OwnerTotalAverage> ownerTotalAverage) {
        this.ownerTotalAverage = ownerTotalAverage;
    }

    public List<ReviewsAsTenant> getReviewsAsTenant() {
        return reviewsAsTenant;
    }

    public void setReviewsAsTenant(List<ReviewsAsTenant> reviewsAsTenant) {
        this.reviewsAsTenant = reviewsAsTenant;
    }

    public List<TenantTotalAverage> getTenantTotalAverage() {
        return tenantTotalAverage;
    }

    public void setTenantTotalAverage(List<TenantTotalAverage> tenantTotalAverage) {
        this.tenantTotalAverage = tenantTotalAverage;
    }

}
