// Stand-in for Alibaba MTOP (mtopsdk; not served by any registry).
// A client handle under its minified name k_2; the project keeps it as a type only.
package mtopsdk.mtop.common;

public class k_2 {
}
