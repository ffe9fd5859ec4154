package ota.commands;

/**
 * Answer of the OTA command with op code 231.
 */
public class Op231Response {
}
