package ota.commands;

/**
 * Answer of the OTA command with op code 229.
 */
public class Op229Response {
}
