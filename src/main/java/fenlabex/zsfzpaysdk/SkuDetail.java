/*
 * Plain holder for one item on sale: an ID, a price and a goods name.
 */
package fenlabex.zsfzpaysdk;

/**商品信息**/
public class SkuDetail {
    public int ID;
    public float Price;
    public String GoodItem;

    public SkuDetail(int id, float price, String goodItem) {
        ID = id;
        Price = price;
        GoodItem = goodItem;
    }
}
