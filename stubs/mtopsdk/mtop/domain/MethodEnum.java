// Stand-in for Alibaba MTOP (mtopsdk; not served by any registry).
package mtopsdk.mtop.domain;

public enum MethodEnum {
    GET, POST
}
