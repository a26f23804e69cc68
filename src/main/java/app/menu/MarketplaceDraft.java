/*
 * Immutable value pair of two boolean flags. equals, hashCode and toString are each built from
 * both flags, so two drafts are equal exactly when both flags match.
 */
package app.menu;

public final class MarketplaceDraft {
    public final boolean embedding;
    public final boolean supplierShop;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketplaceDraft)) {
            return false;
        }
        MarketplaceDraft marketplaceDraft = (MarketplaceDraft) obj;
        return this.embedding == marketplaceDraft.embedding && this.supplierShop == marketplaceDraft.supplierShop;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So embedding=true with
        // supplierShop=false yields 1231*31+1237 = 39398.
        return Boolean.hashCode(this.supplierShop) + (Boolean.hashCode(this.embedding) * 31);
    }

    public final String toString() {
        return "MarketplaceDraft(embedding=" + this.embedding + ", supplierShop=" + this.supplierShop + ')';
    }

    public MarketplaceDraft(boolean embedding, boolean supplierShop) {
        this.embedding = embedding;
        this.supplierShop = supplierShop;
    }
}
