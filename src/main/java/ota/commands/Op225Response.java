package ota.commands;

/**
 * Answer of the OTA command with op code 225.
 */
public class Op225Response {
}
