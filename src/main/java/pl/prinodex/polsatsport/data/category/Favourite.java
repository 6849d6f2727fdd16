package pl.prinodex.polsatsport.data.category;

import java.util.List;

/**
 * Gson model of the device's favourites stored on the server:
 * {"favorites": [{"category_id": 1, "category_name": "..."}]}, the same items the register call
 * sends. Nothing reads it yet.
 */
public class Favourite {
    public List<Category> favorites;
}
