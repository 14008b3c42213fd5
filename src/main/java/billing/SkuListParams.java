/*
 * Plain holder pairing a list of SKU ids with their type.
 */
package billing;

import java.util.List;

public class SkuListParams {
    public List<String> skus;
    public String       skuType;
}
