// Stand-in for XCL-Charts' XEnum (org.xclcharts), which no registry serves: the positions and
// pointer styles the dial chart uses.
package org.xclcharts.renderer;

public class XEnum {

    public enum Location {
        TOP, BOTTOM, LEFT, RIGHT
    }

    public enum PointerStyle {
        LINE, TRIANGLE
    }
}
