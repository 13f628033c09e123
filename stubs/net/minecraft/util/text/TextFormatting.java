// Stand-in for Minecraft 1.12.2, not the real class.
package net.minecraft.util.text;

public enum TextFormatting {
    GREEN('a'), RED('c');

    private final String controlString;

    TextFormatting(char code) {
        controlString = "\u00a7" + code;
    }

    @Override
    public String toString() {
        return controlString;
    }
}
