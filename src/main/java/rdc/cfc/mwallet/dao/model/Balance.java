/*
 * Carries one amount per currency (USD, CDF, XAF, FCN) as doubles and turns them into a single
 * display string through toString. Callers create it with one of the constructors or the setters,
 * then read single amounts or the combined text. The string constants are key names exposed for
 * code that stores or passes balances; this class never reads them.
 */
package rdc.cfc.mwallet.dao.model;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class Balance {
    public static final String MWALLET_BALANCE_KEY  = "mwalletBalanceKey";
    public static final String BALANCE_USD_KEY      = "BALANCE_USD_KEY";
    public static final String BALANCE_CDF_KEY      = "BALANCE_CDF_KEY";
    public static final String BALANCE_XAF_KEY      = "BALANCE_XAF_KEY";
    public static final String BALANCE_FCN_KEY      = "BALANCE_FCN_KEY";

    /**
     * All four amounts start at 0, and toString leaves out any currency at 0, so an amount never
     * set simply does not appear.
     */
    private double balanceUsd   = 0;
    private double balancecdf   = 0;
    private double balanceXaf   = 0;
    private double balanceFcn   = 0;

    public Balance() {}
    /**
     * Leaves balanceXaf at 0, so a Balance built this way never shows XAF in toString.
     */
    public Balance(double balanceUsd, double balancecdf, double balanceFcn) {
        this.balanceUsd = balanceUsd;
        this.balancecdf = balancecdf;
        this.balanceFcn = balanceFcn;
    }

    public Balance(double balanceUsd, double balancecdf, double balanceXaf, double balanceFcn) {
        this.balanceUsd = balanceUsd;
        this.balancecdf = balancecdf;
        this.balanceXaf = balanceXaf;
        this.balanceFcn = balanceFcn;
    }

    public double getBalanceUsd() {
        return balanceUsd;
    }

    public void setBalanceUsd(double balanceUsd) {
        this.balanceUsd = balanceUsd;
    }

    public double getBalancecdf() {
        return balancecdf;
    }

    public void setBalancecdf(double balancecdf) {
        this.balancecdf = balancecdf;
    }

    public double getBalanceXaf() {
        return balanceXaf;
    }

    public void setBalanceXaf(double balanceXaf) {
        this.balanceXaf = balanceXaf;
    }

    public double getBalanceFcn() {
        return balanceFcn;
    }

    public void setBalanceFcn(double balanceFcn) {
        this.balanceFcn = balanceFcn;
    }

    @Override
    public String toString() {
        String balanceString = "";

        // "#.#" keeps at most one decimal and drops a trailing zero, and HALF_DOWN sends an exact
        // tie toward zero: 12.25 gives "12.2", 12.26 gives "12.3", 5.0 gives "5". The pattern uses
        // the default locale's decimal separator, so a French locale prints "12,2".
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        decimalFormat.setRoundingMode(RoundingMode.HALF_DOWN);

        // Only amounts above zero are appended, in the order CDF, USD, FCN, XAF, so zero and
        // negative amounts are hidden. CDF has no leading space and the others do: CDF 1500 with
        // USD 20.5 gives "CDF 1500 USD 20.5", USD 20.5 alone gives " USD 20.5", and all zero gives
        // "".
        if (balancecdf > 0) {
            balanceString += String
                    .format("%s %s", "CDF", decimalFormat.format(balancecdf).toString());
        }
        if (balanceUsd > 0) {
            balanceString += String
                    .format(" %s %s", "USD", decimalFormat.format(balanceUsd).toString());
        }
        if (balanceFcn > 0) {
            balanceString += String
                    .format(" %s %s", "FCN", decimalFormat.format(balanceFcn).toString());
        }
        if (balanceXaf > 0) {
            balanceString += String
                    .format(" %s %s", "XAF", decimalFormat.format(balanceXaf).toString());
        }

        return balanceString;
    }
}
