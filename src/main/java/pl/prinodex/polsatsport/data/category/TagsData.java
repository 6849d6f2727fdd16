package pl.prinodex.polsatsport.data.category;

import java.util.List;

/**
 * Gson model of the tag list: {"tags": [{"id": 1, "name": "..."}]}. Nothing reads it yet.
 */
public class TagsData {
    public List<Category> tags;
}
