/*
 * Scans the device's accounts for a name that looks like an email address and returns one of them.
 */
package fenvelix.appn.fenvelix.fenvelix.base;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Patterns;

import java.util.regex.Pattern;

public class EmailHelper {
    public static String getEmailfromDevice(Context context){
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        AccountManager manager = AccountManager.get(context);
        Account[] accounts = manager.getAccounts();
        String accountsMail = "";
        // Each match overwrites the previous one, so the last matching account wins. With no match
        // or no accounts, the result is the empty string.
        for (Account account : accounts) {
            String possibleEmail = account.name;

            if (emailPattern.matcher(possibleEmail).matches()) {
                accountsMail = possibleEmail;
            }
        }
        return accountsMail;
    }
}
