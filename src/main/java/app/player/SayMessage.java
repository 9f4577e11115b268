/*
 * Holds a single message text with value equality. Two instances are equal when k4.h_2.a accepts
 * their texts, hashCode reuses the text's own hash, and toString prints Say(text=...).
 */
package app.player;

public final class SayMessage extends SearchScreenKt {

    public final String text;

    public SayMessage(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SayMessage)) {
            return false;
        }
        if (!k4.h_2.a(this.text, ((SayMessage) other).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return J1.v.m(new StringBuilder("Say(text="), this.text, ")");
    }
}
