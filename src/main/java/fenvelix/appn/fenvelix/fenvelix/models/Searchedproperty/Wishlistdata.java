package fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty;

import java.io.Serializable;

/**
 * Declares an empty Serializable class with no fields, so it carries no data.
 */
public class Wishlistdata implements Serializable {

}
