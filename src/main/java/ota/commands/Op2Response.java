package ota.commands;

/**
 * Answer of the OTA command with op code 2.
 */
public class Op2Response {
}
