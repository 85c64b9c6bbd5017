// Stand-in for TagCommander's predefined variables (not served): a unique id made once per process.
package com.tagcommander.lib;

import java.util.UUID;

public class TCPredefinedVariables {
    private static final TCPredefinedVariables INSTANCE = new TCPredefinedVariables();

    private final String uniqueIdentifier = UUID.randomUUID().toString();

    public static TCPredefinedVariables getInstance() {
        return INSTANCE;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }
}
