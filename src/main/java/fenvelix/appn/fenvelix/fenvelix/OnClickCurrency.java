package fenvelix.appn.fenvelix.fenvelix;

/**
 * Called when a currency row is chosen: its position, display symbol, currency code and
 * multiplier from USD.
 */
public interface OnClickCurrency {
    void Onclick(int position, String symbol, String code, float multipler);
}
