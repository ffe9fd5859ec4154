package com.telvaro.paobu.bean;

import java.io.Serializable;

public class HWAuthState implements Serializable {
}
