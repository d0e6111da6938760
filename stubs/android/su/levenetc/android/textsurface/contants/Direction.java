// Stand-in for the text-surface library's Direction: a circle reveal grows OUT or closes IN.
package su.levenetc.android.textsurface.contants;

public enum Direction {
    IN, OUT
}
