/* Minecraft stand-in: command boss bar, a record of the getters the mod calls. */
package net.minecraft;

import java.util.*;

public record class_3002(UUID method_5407, Set<class_3222> method_14092) {}
