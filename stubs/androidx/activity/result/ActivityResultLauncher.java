// Stand-in for androidx.activity's ActivityResultLauncher: the library ships as an AAR only, which Maven puts on no class path.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    /**
     * Only launch(input) is declared here, while androidx's launcher also has unregister and
     * getContract.
     */
    public abstract void launch(I input);
}
