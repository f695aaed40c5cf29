// Ads SDK stand-in (AAR only: no registry jar).
package G0;

public interface b_2 { void D(); }
