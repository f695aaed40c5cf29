// Ads SDK stand-in (AAR only: no registry jar).
package O0;

public interface k_2 { void g0(); void o3(); }
