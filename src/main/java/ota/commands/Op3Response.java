package ota.commands;

/**
 * Answer of the OTA command with op code 3.
 */
public class Op3Response {
}
