/*
 * Holds a pair of in and out date strings, which the constructor sets together and the setters can
 * change one at a time. No format is checked, so any text, including empty or null, is kept
 * exactly as given.
 */
package fenvelix.appn.fenvelix.fenvelix.models;

public class AvailableDatePojoInOut{
    String AvailableDateIn, AvailableDateout;

    public AvailableDatePojoInOut(String AvailableDateIn, String AvailableDateout) {
        this.AvailableDateIn = AvailableDateIn;
        this.AvailableDateout = AvailableDateout;
    }

    public String getAvailableDateIn() {
        return AvailableDateIn;
    }

    public void setAvailableDateIn(String availableDateIn) {
        AvailableDateIn = availableDateIn;
    }

    public String getAvailableDateout() {
        return AvailableDateout;
    }

    public void setAvailableDateout(String availableDateout) {
        AvailableDateout = availableDateout;
    }
}
