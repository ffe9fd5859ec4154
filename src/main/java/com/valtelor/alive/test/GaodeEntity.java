package com.valtelor.alive.test;

/** An AMap fix as the workout screen keeps it (the screen holds one; no member is read yet). */
public class GaodeEntity {
}
