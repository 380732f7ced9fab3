/*
 * Wraps the account worker factory in a new wm.a_2 on every call.
 */
package workerbindings;

import account.AccountWorkerFactory;

public final class AccountWorkerBinding {

    public static wm.a_2 create(AccountWorkerFactory accountWorkerFactory) {
        return new wm.a_2(accountWorkerFactory);
    }
}
