/*
 * Holds a manufacturer name with keyword and model lists; the constructor leaves both lists null,
 * and toString returns only the name.
 */
package com.obmero.fridgetagreader.data;

import java.util.List;

public class RefrigeratorManufacturer {
    public String manufacturer;
    public List<String> keywords;
    public List<String> models;

    public RefrigeratorManufacturer(String name) {
        manufacturer = name;
    }

    @Override
    public String toString() {
        return manufacturer;
    }
}
