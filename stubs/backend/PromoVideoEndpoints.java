// Stands in for the app's backend (part of BackendServer): the endpoints of product-promotion video: products, stock clips, titles, texts, promotion tasks.
package backend;

final class PromoVideoEndpoints {
    private PromoVideoEndpoints() {
    }

    static void register() {
    }
}
