// Ads SDK stand-in (AAR only: no registry jar).
package Y0;

public interface a_2 { void F(M0.G0_2 m); }
