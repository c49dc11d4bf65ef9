// Stands in for the app's backend (part of BackendServer): the endpoints of VIP, activation codes, credits: goods, comments, orders (always unpaid), codes, credit history.
package backend;

final class VipEndpoints {
    private VipEndpoints() {
    }

    static void register() {
    }
}
