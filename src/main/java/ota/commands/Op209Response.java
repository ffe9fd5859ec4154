package ota.commands;

/**
 * Answer of the OTA command with op code 209.
 */
public class Op209Response {
}
