package cn.galvilio.icdevicemanager.notify;

/**
 * Base of the events ICNotificationCenter delivers to its subscribers.
 */
public class ICBaseEvent {
}
