package com.example.textdrawable;

public final class R {
	public static final class drawable {
		public static final int ic_launcher = 0x7f020018;
	}

	public static final class id {
		public static final int imageView = 0x7f09002b;
		public static final int imageView2 = 0x7f09002c;
		public static final int imageView3 = 0x7f09002d;
	}

	public static final class layout {
		public static final int main = 0x7f03000a;
	}

	public static final class string {
		public static final int app_name = 0x7f050000;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f060000;
		public static final int AppTheme = 0x7f060001;
	}
}
