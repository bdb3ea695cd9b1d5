/* Carpet stand-in: the connection of a fake player. */
package carpet.patches;

import net.minecraft.*;

public class FakeClientConnection extends class_2535 {
    public FakeClientConnection(class_2598 side) { super(side); }
}
