// Stands in for the app's backend (part of BackendServer): the endpoints of start and account: logins, SMS codes, phone binding, settings, feedback, search, upgrade.
package backend;

final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register() {
    }
}
