package fenvelix.appn.fenvelix.fenvelix.models.myproperties;

import java.io.Serializable;

public class PropertyRequestNew implements Serializable {

}
