package ota.commands;

/**
 * Answer of the OTA command with op code 230.
 */
public class Op230Response {
}
