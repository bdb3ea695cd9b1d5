/* Minecraft stand-in: game rules, all boolean rules at false. */
package net.minecraft;

public class class_1928 {
    public static final String field_19401 = "reducedDebugInfo";
    public static final String field_20638 = "doImmediateRespawn";

    public boolean method_8355(String rule) { return false; }
}
