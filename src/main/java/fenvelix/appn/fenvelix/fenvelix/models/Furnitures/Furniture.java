/*
 * Holds one furniture entry from JSON, made of an id and a name string, together with client-side
 * fields: an int selected, an int setupedit, a free-text writtenStr and a list of
 * FurnitureDescription. The name has two accessor pairs, getFurniture/setFurniture and
 * getName/setName, and both read and write the same field.
 */
package fenvelix.appn.fenvelix.fenvelix.models.Furnitures;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.models.FurnitureDescription;

public class Furniture {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("furniture")
    @Expose
    private String furniture;
    int selected=0;
    int setupedit=0;
    String writtenStr="";
    /**
     * Starts as an empty list rather than null. The getter returns this same list, so anything
     * added through it changes this object.
     */
    List<FurnitureDescription> furnitureDescriptions = new ArrayList<>();



    public Furniture() {
    }

    public Furniture(String furniture, int selected) {
        this.furniture = furniture;
        this.selected = selected;
    }

    public String getWrittenStr() {
        return writtenStr;
    }

    public void setWrittenStr(String writtenStr) {
        this.writtenStr = writtenStr;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFurniture() {
        return furniture;
    }

    public void setFurniture(String furniture) {
        this.furniture = furniture;
    }

    public int getSetupedit() {
        return setupedit;
    }

    public void setSetupedit(int setupedit) {
        this.setupedit = setupedit;
    }

    public List<FurnitureDescription> getFurnitureDescriptions() {
        return furnitureDescriptions;
    }

    public void setFurnitureDescriptions(List<FurnitureDescription> furnitureDescriptions) {
        this.furnitureDescriptions = furnitureDescriptions;
    }

    public String getName() {
return furniture;
    }

    public void setName(String name) {
        this.furniture = name;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
