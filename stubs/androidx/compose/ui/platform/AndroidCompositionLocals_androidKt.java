// Stand-in for the host's compose locals, under their shrunk names.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final Object b = new Object();
}
