/*
 * Wraps the account cleanup worker factory in a new wm.a_2 on every call.
 */
package workerbindings;

import account.AccountCleanupWorkerFactory;

public final class AccountCleanupWorkerBinding {

    public static wm.a_2 create(AccountCleanupWorkerFactory accountCleanupWorkerFactory) {
        return new wm.a_2(accountCleanupWorkerFactory);
    }
}
