/*
 * Callback reporting an energy source string through separate rent and buy methods.
 */
package fenvelix.appn.fenvelix.fenvelix.callbacks;

public interface EnergyResultCallBack {
    void energyResultRent(String energy_source);

    void energyResultbuy(String energy_source);
}
