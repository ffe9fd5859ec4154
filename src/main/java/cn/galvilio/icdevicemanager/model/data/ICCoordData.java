package cn.galvilio.icdevicemanager.model.data;

/**
 * Stands in for the device SDK's ICCoordData (not in the first commit). The app only names the type in
 * delegate callbacks it leaves empty; the rope and fat-scale workers never produce it.
 */
public class ICCoordData {
}
