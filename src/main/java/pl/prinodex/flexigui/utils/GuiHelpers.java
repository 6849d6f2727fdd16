package pl.prinodex.flexigui.utils;

import java.util.ArrayList;
import java.util.List;

public class GuiHelpers {

    /**
     * The aspect with this name ("16x9"), or null for an unknown name.
     */
    public static ASPECT getAspect(String name) {
        for (ASPECT aspect : ASPECT.values()) {
            if (aspect.getName().equals(name)) {
                return aspect;
            }
        }
        return null;
    }

    /**
     * Names of all aspects in declaration order, as offered in the settings.
     */
    public static List<String> getAspectsString() {
        List<String> names = new ArrayList<>();
        for (ASPECT aspect : ASPECT.values()) {
            names.add(aspect.getName());
        }
        return names;
    }
}
