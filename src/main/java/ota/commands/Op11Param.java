package ota.commands;

/**
 * Parameter of the OTA command with op code 11.
 */
public class Op11Param {
}
